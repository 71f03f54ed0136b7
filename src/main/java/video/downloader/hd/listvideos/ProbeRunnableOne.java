/*
 * Runnable posted by PollRunnable on every cycle; it keeps that poll but its run body is empty.
 */
package video.downloader.hd.listvideos;

class ProbeRunnableOne implements Runnable {
    final PollRunnable poll;

    ProbeRunnableOne(PollRunnable poll2) {
        poll = poll2;
    }

    @Override
    public void run() {

    }
}
