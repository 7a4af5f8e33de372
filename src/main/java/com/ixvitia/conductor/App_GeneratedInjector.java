/*
 * Declares the inject method through which the application component fills App's fields.
 */
package com.ixvitia.conductor;

public interface App_GeneratedInjector {
  void injectApp(App app);
}
