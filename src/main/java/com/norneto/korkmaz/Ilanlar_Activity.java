package com.norneto.korkmaz;

import android.app.Dialog;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;

import com.norneto.helper.Urls;

/**
 * Classifieds: the videos screen's paging, caches and shares on the classifieds feed, shown
 * through Ilanlar_Adapter. Tapping an ad's image shows it in a dialog.
 */
public class Ilanlar_Activity extends Videos_Activity
{
	@Override
	protected String feedEN()
	{
		return Urls.classEN;
	}

	@Override
	protected String feedTR()
	{
		return Urls.classTR;
	}

	@Override
	protected ArrayAdapter<mygroup_video> newAdapter()
	{
		return new Ilanlar_Adapter(this, R.layout.gridview_video, listvideo, this);
	}

	/**
	 * Shows the image of the ad at indx, loaded from its Url as the grid shows it; the dialog's
	 * close button closes it.
	 */
	public void GoToImage(int indx)
	{
		final Dialog dialog = new Dialog(this);
		dialog.setContentView(R.layout.dialog_view);

		ImageView image = (ImageView) dialog.findViewById(R.id.dialog_img);
		imageLoader.displayImage(listvideo.get(indx).getvideourl(), image);

		Button dialogButton = (Button) dialog.findViewById(R.id.close_btn);
		dialogButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				dialog.dismiss();
			}
		});
		dialog.show();
	}
}
