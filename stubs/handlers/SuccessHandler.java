// Stand-in for the UMP consent SDK's update-success callback: kind 6 ends the info's running request.
package handlers;

import consent.ConsentInfo;

public final class SuccessHandler implements Runnable {
    public final int kind;
    public final ConsentInfo info;

    public SuccessHandler(int kind, ConsentInfo info) {
        this.kind = kind;
        this.info = info;
    }

    @Override
    public void run() {
        synchronized (info.lock) {
            info.requesting = false;
        }
    }
}
