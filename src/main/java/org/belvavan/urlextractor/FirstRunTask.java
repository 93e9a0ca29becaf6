/*
 * Run by ExtractorPrefs on first launch: marks the prefs ready and resets ad timing.
 */
package org.belvavan.urlextractor;

class FirstRunTask implements Runnable {
    final ExtractorPrefs prefs;

    FirstRunTask(ExtractorPrefs prefs) {
        this.prefs = prefs;
    }

    @Override
    public void run() {
        prefs.ready = true;
        prefs.resetAdState();
    }
}
