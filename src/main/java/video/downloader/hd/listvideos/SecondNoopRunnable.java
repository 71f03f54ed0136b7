/*
 * Second empty task posted by RepeatRunnable on each cycle; its run does nothing.
 */
package video.downloader.hd.listvideos;

class SecondNoopRunnable implements Runnable {
    final RepeatRunnable owner;

    SecondNoopRunnable(RepeatRunnable repeatRunnable) {
        owner = repeatRunnable;


    }

    @Override
    public void run() {


    }
}
