/*
 * Screen with a back button that loads a fixed web page into its WebView when a network connection
 * is available, and shows an alert instead when none is.
 */
package com.norneto.korkmaz;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;

import com.norneto.helper.AlertAndToast;
import com.norneto.helper.ConnectionDetector;

public class WebView_Activity extends Activity implements View.OnClickListener
{
	ImageView headerimage;
	Button back;
	WebView wv;
	Boolean isConnection = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_web_view);
		
		headerimage=(ImageView)findViewById(R.id.cat_header_image);
		back=(Button)findViewById(R.id.back_btn);
		back.setOnClickListener(this);
		// The header keeps its space in the layout but is not drawn.
		headerimage.setVisibility(View.INVISIBLE);
		// Checked once in onCreate; the page is not reloaded if the connection returns later.
		isConnection = ConnectionDetector.checkAnyConnection(this);
		
		if (isConnection)
		{
			// wv is only looked up on this branch, so it stays null when offline.
			wv = (WebView) findViewById(R.id.web_view);
			wv.loadUrl("http://www.homeware.example");
		}
		else
		{
			AlertAndToast.AlertWithTitle("please check your network connection", "sorry", this, "ok");
		}
	}
	
	@Override
	public void onClick(View v) 
	{
		if (v.getId() == R.id.back_btn) 
		{
			finish();
		}
	}

}
