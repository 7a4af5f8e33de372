/*
 * Declares one hook receiving a ScanDialogue so its dependencies can be injected.
 */
package com.ixvitia.conductor.ui.dialogue;

public interface ScanDialogue_GeneratedInjector {
  void injectScanDialogue(ScanDialogue scanDialogue);
}
