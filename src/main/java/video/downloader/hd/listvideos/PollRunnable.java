/*
 * Repeating task on the fragment's handler: each run posts the two probe runnables for 2000 ms
 * later and, in the finally block, posts refreshTask again after refreshDelay, 4000 ms by default,
 * so the cycle repeats until cancelRefresh removes it.
 */
package video.downloader.hd.listvideos;

class PollRunnable implements Runnable {
    final VideoPlayerFragment videoFragment;

    PollRunnable(VideoPlayerFragment videoFragment1) {
        videoFragment = videoFragment1;
    }

    @Override
    public void run() {
        try {
            videoFragment.handler.postDelayed(new ProbeRunnableOne(this), 2000);
            videoFragment.handler.postDelayed(new ProbeRunnableTwo(this), 2000);
        } finally {
            videoFragment.handler.postDelayed(videoFragment.refreshTask, videoFragment.refreshDelay);
        }
    }
}
