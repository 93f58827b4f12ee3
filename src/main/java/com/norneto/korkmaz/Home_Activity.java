/*
 * Home screen that maps each button to the screen it opens: onCreate registers this activity as
 * the click listener of all five buttons, and onClick picks the target class by the view's id and
 * starts it with an explicit intent.
 */
package com.norneto.korkmaz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Home screen: one button for each of the app's screens.
 */
public class Home_Activity extends Activity implements View.OnClickListener
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);

		findViewById(R.id.videos_btn).setOnClickListener(this);
		findViewById(R.id.ilanlar_btn).setOnClickListener(this);
		findViewById(R.id.katalog_btn).setOnClickListener(this);
		findViewById(R.id.web_btn).setOnClickListener(this);
		findViewById(R.id.language_btn).setOnClickListener(this);
	}

	@Override
	public void onClick(View v)
	{
		Class<?> screen;
		if (v.getId() == R.id.videos_btn)
		{
			screen = Videos_Activity.class;
		} else if (v.getId() == R.id.ilanlar_btn)
		{
			screen = Ilanlar_Activity.class;
		} else if (v.getId() == R.id.katalog_btn)
		{
			screen = Katalog_Activity.class;
		} else if (v.getId() == R.id.web_btn)
		{
			screen = WebView_Activity.class;
		} else
		{
			screen = Launch_Screen_Activity.class;
		}
		startActivity(new Intent(this, screen));
	}
}
