/*
 * Shows the instruction screen and opens the home screen when its close button is tapped.
 */
package com.norneto.korkmaz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

public class Instruction_Activity extends Activity implements View.OnClickListener
{
    ImageButton closebtn;
    ImageView rotate, bottomtext;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.instruction1);

        rotate = (ImageView) findViewById(R.id.rotate);
        bottomtext = (ImageView) findViewById(R.id.bottomtext);

        closebtn = (ImageButton) findViewById(R.id.closebtn);
        closebtn.setOnClickListener(this);

        // Runs for two seconds with a tick every 500 ms; both callbacks are empty, so nothing on
        // screen changes.
        new CountDownTimer(2000, 500) {
            @Override
            public void onTick(long l)
            {

            }

            @Override
            public void onFinish()
            {
            }
        }.start();

    }

    @Override
    public void onClick(View v)
    {

        if (v.getId() == closebtn.getId())
        {
            // This activity is not finished here, so Back from the home screen returns to it.
            Intent home = new Intent(Instruction_Activity.this, Home_Activity.class);
            startActivity(home);

        }

    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();

    }

}
