/*
 * Second runnable posted by PollRunnable each cycle; it keeps that poll and its run body is empty.
 */
package video.downloader.hd.listvideos;

class ProbeRunnableTwo implements Runnable {

    final PollRunnable poll;

    ProbeRunnableTwo(PollRunnable poll3) {
        poll = poll3;
    }

    @Override
    public void run() {

    }
}
