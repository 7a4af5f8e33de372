/*
 * Declares one hook receiving a QrScanFragment so its dependencies can be injected.
 */
package com.ixvitia.conductor.ui.screens;

public interface QrScanFragment_GeneratedInjector {
  void injectQrScanFragment(QrScanFragment qrScanFragment);
}
