/*
 * Splash activity that starts a crash-reporting session, creates DBControl and JsonCache, then
 * waits three seconds before opening the next screen. A preference flag, read and written through
 * its static helpers, decides the target: the instructions on the first launch and the home screen
 * after that. Either way it finishes itself, so back does not return to it.
 */
package com.norneto.korkmaz;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.norneto.helper.DBControl;
import com.norneto.helper.JsonCache;
import com.norneto.helper.Urls;
import com.bugsense.trace.BugSenseHandler;

public class flashscreen extends Activity implements View.OnClickListener
{

	ImageView bottomtext,korkmazlogo;
	ImageButton closebtn;
	DBControl con;
	ImageView rotate;
	CountDownTimer timer;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.instruction);
        BugSenseHandler.initAndStartSession(this,"YOUR_BUGSENSE_API_KEY");
        con=new DBControl(this);
        new JsonCache();
       
		// show the instructions once on first start, otherwise go straight home
		timer = new CountDownTimer(3000, 500)
		{
			// Ticks every 500 ms but does nothing; only onFinish matters.
			public void onTick(long millisUntilFinished) 
			{
			}
			public void onFinish() 
			{
				// Language is fixed to en before either screen starts.
				Urls.language="en";
				// getDefaults returns null only while the key has never been written; storing
				// "true" first makes every later launch take the home branch.
				if (getDefaults("InstOver", flashscreen.this)==null)
				{
					setDefaults("InstOver", "true", flashscreen.this);
					Intent intent =new Intent(flashscreen.this, Instruction_Activity.class); 
					startActivity(intent);
					finish();
				}
				else
				{
					Intent intent =new Intent(flashscreen.this, Home_Activity.class); 
					startActivity(intent);
					finish();
				}
			}
		}.start();
		
    }
	
	public static void setDefaults(String key, String value, Context context) 
	{
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = prefs.edit();
	    editor.putString(key, value);
	    // commit writes synchronously, so the flag is stored before the next activity starts.
	    editor.commit();
	}

	public static String getDefaults(String key,Context context) 
	{
		SharedPreferences pre = PreferenceManager.getDefaultSharedPreferences(context);
		// The null default lets callers tell an unset key from any stored value.
		return pre.getString(key, null);
	}

	@Override
	public void onClick(View v)
	{
	}
	@Override
	protected void onDestroy() 
	{
		// Leaving during the wait (e.g. back) stops the timer, so no screen opens afterwards.
		timer.cancel();
		super.onDestroy();
	}
	
	
}
