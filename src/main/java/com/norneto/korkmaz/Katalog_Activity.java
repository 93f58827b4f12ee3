/*
 * Catalogue screen: builds a two-column grid in code, fetches page 1 of the catalogue feed for the
 * current language asynchronously, turns each item's Image and Title into a mygroup_image, and
 * sets a Log_Adapter over them once the answer arrives.
 */
package com.norneto.korkmaz;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.GridView;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.norneto.helper.Urls;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Catalogue: page 1 of the catalogue feed for the language, in a grid through Log_Adapter.
 * Tapping a row opens Log_Adapter's dialog.
 */
public class Katalog_Activity extends Activity
{
	GridView Image_view;
	List<mygroup_image> list_Image = new ArrayList<mygroup_image>();

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Image_view = new GridView(this);
		Image_view.setNumColumns(2);
		setContentView(Image_view);

		// Any language other than "en" takes the Turkish feed, and the page number 1 is appended
		// to the feed base as text.
		final String request = (Urls.language.equals("en") ? Urls.catEN : Urls.catTR) + "1";
		new AsyncHttpClient().get(request, new AsyncHttpResponseHandler()
		{
			@Override
			public void onSuccess(String response)
			{
				Log.i("Responce", response);
				try
				{
					JSONArray jarr = new JSONObject(response).getJSONArray("videos");
					for (int i = 0; i < jarr.length(); i++)
					{
						JSONObject c = jarr.getJSONObject(i);
						mygroup_image objmygroup = new mygroup_image();
						objmygroup.setvideoimageurl(c.getString("Image"));
						objmygroup.settitle(c.getString("Title"));
						list_Image.add(objmygroup);
					}
					// The adapter is set only after the whole array is read, so the grid has no
					// adapter until the answer arrives; a JSONException midway leaves it with
					// none, though list_Image keeps the items read so far.
					Image_view.setAdapter(new Log_Adapter(Katalog_Activity.this,
							R.layout.gridview_image, list_Image, Katalog_Activity.this, request));
				} catch (JSONException e)
				{
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(Throwable error, String content)
			{
				Log.i("onFailure", content + " " + error);
			}
		});
	}
}
