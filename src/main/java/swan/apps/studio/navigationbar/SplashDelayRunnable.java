/*
 * Runs on the splash Handler after the delay and moves the splash on to the start screen.
 */
package swan.apps.studio.navigationbar;

class SplashDelayRunnable implements Runnable {
    final SplashActivity activity;

    SplashDelayRunnable(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    public void run() {
        this.activity.openStartActivity();
    }
}
