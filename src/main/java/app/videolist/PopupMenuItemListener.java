/*
 * Acts on one video file when the user picks an entry from its popup menu, using the holder's
 * adapter for the activity and the file list. Play and share pass the item's path to helpers, and
 * rename opens a dialog for it. Move stores the path in MainActivity.movePath and starts a
 * directory chooser with request code 34, so the move finishes in that activity's result handling.
 * Delete removes the file from disk and its row from the list.
 */
package app.videolist;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;

import com.ixvafen.vidguide.MainActivity;
import com.ixvafen.vidguide.RenameDialog;

import app.util.FileOpener;
import app.util.ShareHelper;

import hdvid.eodown.loader.R;

import java.io.File;

import net.rdrei.android.dirchooser.DirectoryChooserActivity;
import net.rdrei.android.dirchooser.DirectoryChooserConfig;

class PopupMenuItemListener implements PopupMenu.OnMenuItemClickListener{
		final VideoViewHolder holder;
		final VideoFile item;

		PopupMenuItemListener(VideoViewHolder videoViewHolder, VideoFile videoFile) {
			holder = videoViewHolder;
			item = videoFile;
		}

		@Override
		public boolean onMenuItemClick(MenuItem menu) {
			if(menu.getItemId()==R.id.menu_play) {
				//play selected file
				FileOpener.openFile(item.getPath(), holder.adapter.activity);
			}else if(menu.getItemId()==R.id.menu_rename) {
				//shows rename file dialog
				FragmentManager fm = ((FragmentActivity) holder.adapter.activity).getSupportFragmentManager();
				RenameDialog dialogFragment = RenameDialog.newInstance(item.getPath());
				dialogFragment.show(fm, "fragment_alert");
			}else if(menu.getItemId()==R.id.menu_movefile) {
				//moves selected file
			    final Intent chooserIntent = new Intent(holder.adapter.activity, DirectoryChooserActivity.class);
			    final DirectoryChooserConfig config = DirectoryChooserConfig.builder()
			            .newDirectoryName(holder.adapter.activity.getResources().getString(R.string.foldername))
			            .allowReadOnlyDirectory(true)
			            .allowNewDirectoryNameModification(true)
			            .build();

			    chooserIntent.putExtra("config", config);

			    // Set before the chooser starts, so the path is in place whenever the result
			    // arrives. Because the field is static, a second move started before the first one
			    // returns overwrites it.
			    MainActivity.movePath=item.getPath();

			    holder.adapter.activity.startActivityForResult(chooserIntent,34);
			}else if(menu.getItemId()==R.id.menu_share){
				//share selected file
				ShareHelper.shareFile(item.getPath(), holder.adapter.activity);
			}else if(menu.getItemId()==R.id.menu_delete){
				//lets delete file
				holder.adapter.selectedFile = new File(item.getPath());
				//if file exists
				//lets delete, then drop the item from the list and refresh it
				if(holder.adapter.selectedFile.exists() && holder.adapter.selectedFile.delete()){
				    // Only runs when the file existed and is gone; otherwise the list stays as it is.
				    holder.adapter.files.remove(holder.getAdapterPosition());
				    // The removal is announced before the range change so that the rows after it
				    // are rebound at their new positions. The count passed is the list size after
				    // removal, so a list that held 5 items passes 4.
				    holder.adapter.notifyItemRemoved(holder.getAdapterPosition());
				    holder.adapter.notifyItemRangeChanged(holder.getAdapterPosition(), holder.adapter.files.size());
				}

			}
			// Returns true for every menu id, including ids not matched above, which marks the
			// click as handled.
			return true;
		}
	}
