/*
 * Empty task that RepeatRunnable posts on each cycle; running it has no effect.
 */
package video.downloader.hd.listvideos;

class FirstNoopRunnable implements Runnable {
    final RepeatRunnable owner;

    FirstNoopRunnable(RepeatRunnable repeatRunnable) {
        owner = repeatRunnable;
    }

    @Override
    public void run() {

    }
}
