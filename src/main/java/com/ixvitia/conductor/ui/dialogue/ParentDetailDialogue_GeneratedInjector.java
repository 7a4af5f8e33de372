/*
 * Declares one hook receiving a ParentDetailDialogue so its dependencies can be injected.
 */
package com.ixvitia.conductor.ui.dialogue;

public interface ParentDetailDialogue_GeneratedInjector {
  void injectParentDetailDialogue(ParentDetailDialogue parentDetailDialogue);
}
