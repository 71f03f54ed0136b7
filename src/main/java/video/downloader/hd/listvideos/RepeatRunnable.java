/*
 * Polling step for SearchFragment: each run posts the two empty runnables 2000 ms out, and the
 * finally block re-posts the fragment's reloadRunnable even if posting throws.
 */
package video.downloader.hd.listvideos;

class RepeatRunnable implements Runnable {
    final SearchFragment owner;

    RepeatRunnable(SearchFragment searchFragment) {
        owner = searchFragment;
    }

    @Override
    public void run() {
        try {
            owner.handler.postDelayed(new FirstNoopRunnable(this), 2000L);
            owner.handler.postDelayed(new SecondNoopRunnable(this),2000L);
        } finally {
            // Reschedules itself every reloadDelay milliseconds
            owner.handler.postDelayed(owner.reloadRunnable, owner.reloadDelay);
        }
    }
}
