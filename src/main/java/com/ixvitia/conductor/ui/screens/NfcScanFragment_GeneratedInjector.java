/*
 * Declares one hook receiving an NfcScanFragment so its dependencies can be injected.
 */
package com.ixvitia.conductor.ui.screens;

public interface NfcScanFragment_GeneratedInjector {
  void injectNfcScanFragment(NfcScanFragment nfcScanFragment);
}
