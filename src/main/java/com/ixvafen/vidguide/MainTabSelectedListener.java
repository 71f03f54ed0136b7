/*
 * Moves the ViewPager to whichever tab is selected, and refreshes the ads and the title for every
 * tab except the first. Selecting tab 1 also reloads the video list and advances
 * activity.adCounter, resetting it to 0 when it reaches the admob_interstitial_counter value.
 */
package com.ixvafen.vidguide;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import hdvid.eodown.loader.R;

class MainTabSelectedListener implements TabLayout.OnTabSelectedListener {
		final MainActivity activity;
		final ViewPager pager;

		MainTabSelectedListener(MainActivity mainActivity, ViewPager viewPager) {
			activity = mainActivity;
			pager = viewPager;
		}

		@Override
		public void onTabSelected(TabLayout.Tab tab) {
			pager.setCurrentItem(tab.getPosition());
			
			//change title on tab change
			if(tab.getPosition()!=0){
				//show one ad on tab change
				activity.refreshAds();
				activity.updateTitle();
			}

            if(tab.getPosition()==1){
                //Lets reload file list
                VideoListFragment videoFragment = (VideoListFragment) activity.getSupportFragmentManager().
                        findFragmentByTag("android:switcher:" + R.id.ViewPager + ":1");
                videoFragment.reloadList();

                activity.adCounter++;
                String num=activity.getResources().getString(R.string.admob_interstitial_counter);
                // With a counter string of "3", three selections of tab 1 take adCounter to 1, 2
                // and 3, and the third resets it to 0.
                if(activity.adCounter==Integer.parseInt(num)){
                    activity.adCounter=0;
                }
            }


		}

		@Override
		public void onTabUnselected(TabLayout.Tab tab) {
		}

		@Override
		public void onTabReselected(TabLayout.Tab tab) {
		}
	}
