/*
 * Lets the user choose English or Turkish. The choice is written to the static Urls.language as
 * "en" or "tr", and then the instruction screen opens. Before any choice, onCreate creates the
 * database helper and a JsonCache and starts a BugSense session.
 */
package com.norneto.korkmaz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.norneto.helper.DBControl;
import com.norneto.helper.JsonCache;
import com.norneto.helper.Urls;
import com.bugsense.trace.BugSenseHandler;

import java.io.File;

public class Launch_Screen_Activity extends Activity implements	View.OnClickListener
{
    ImageView turkce, ingilcze;
    DBControl con;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.launch_screen);
        con = new DBControl(this);
        // The instance is not kept; only its construction runs here.
        new JsonCache();
        ingilcze = (ImageView) findViewById(R.id.ingilcze);
        turkce = (ImageView) findViewById(R.id.turkce);

        ingilcze.setOnClickListener(this);
        turkce.setOnClickListener(this);
        BugSenseHandler.initAndStartSession(Launch_Screen_Activity.this, "YOUR_BUGSENSE_API_KEY");

    }

    @Override
    public void onClick(View v)
    {

        if (v.getId() == R.id.ingilcze)
        {
            // A static field, so the choice holds for every screen in the process until it is set
            // again.
            Urls.language = "en";
            Intent instructions = new Intent(this, Instruction_Activity.class);
            startActivity(instructions);
        } else if (v.getId() == R.id.turkce)
        {

            Urls.language = "tr";

            Intent instructions = new Intent(this, Instruction_Activity.class);
            startActivity(instructions);

        }

    }

    @Override
    protected void onDestroy()
    {

        super.onDestroy();

    }
    /**
     * Deletes depth first, children before the entry itself, because File.delete does not remove a
     * directory that still has contents.
     */
    private void recursiveDelete(File fileOrDirectory)
    {
        if (fileOrDirectory.isDirectory())
        {

            for (File child : fileOrDirectory.listFiles())
            {
                recursiveDelete(child);
            }
        }
        Log.i("files ","deleted msg");
        fileOrDirectory.delete();
    }

}
