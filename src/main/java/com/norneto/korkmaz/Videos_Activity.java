/*
 * Shows a paged grid of videos read from a JSON feed, and lets the user open a video or share its
 * link to Twitter, Google+ or Facebook. Each page's URL is a language-specific base plus a page
 * number. Its text comes from the JsonCache store if present; otherwise it is fetched with
 * AsyncHttpClient and then written to that store and to the VideoDicBackup table, and when offline
 * it is read from that table. ReloadList and jsonlistview turn the JSON into mygroup_video entries
 * in listvideo, a list the grid adapter shares, and a scroll listener asks loadMoreData for the
 * next page once the grid's end is visible. Facebook posting goes through a pending-action state
 * that waits for a logged-in user and publish permission, while UiLifecycleHelper and PlusClient
 * are driven from the activity's lifecycle methods.
 */
package com.norneto.korkmaz;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.norneto.helper.AlertAndToast;
import com.norneto.helper.CommonData;
import com.norneto.helper.ConnectionDetector;
import com.norneto.helper.DBControl;
import com.norneto.helper.JsonCache;
import com.norneto.helper.Urls;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookOperationCanceledException;
import com.facebook.FacebookRequestError;
import com.facebook.Request;
import com.facebook.Response;
import com.facebook.Session;
import com.facebook.SessionState;
import com.facebook.UiLifecycleHelper;
import com.facebook.model.GraphObject;
import com.facebook.model.GraphUser;
import com.facebook.widget.LoginButton;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesClient;
import com.google.android.gms.plus.PlusClient;
import com.google.android.gms.plus.PlusShare;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.socialshare.helper.DialogListener;
import com.socialshare.helper.SocialAuthAdapter;
import com.socialshare.helper.SocialAuthError;
import com.socialshare.helper.SocialAuthListener;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity receives its PlusClient's connection callbacks and handles the back button through
 * onClick.
 */
public class Videos_Activity extends Activity implements GooglePlayServicesClient.ConnectionCallbacks,
		GooglePlayServicesClient.OnConnectionFailedListener, View.OnClickListener {
	/**
	 * Replaced on every ShareToTwitter call and read by ResponseListener to post the status once
	 * Twitter authorization completes.
	 */
	SocialAuthAdapter adapter;

	private ConnectionDetector cd;
	ImageView cat_header_image;
	/**
	 * onCreate shows this as the loading dialog and ReloadList cancels it; ShareToTwitter later
	 * points it at an upload dialog that the Twitter listeners dismiss.
	 */
	ProgressDialog pdialog;
	protected ImageLoader imageLoader;
	private String request = null;
	private String responseString = null;
	/**
	 * Sampled once in onCreate; loadMoreData reuses this value instead of checking again, so a
	 * connection lost or regained later goes unnoticed.
	 */
	Boolean isConnection;
	JSONObject result_json;
	AlertAndToast alt;
	GridView Image_view;
	TextView loadindt;
	private ProgressDialog pDialog;
	/**
	 * Holds each page's raw JSON in the VideoDicBackup table, keyed by request URL; the offline
	 * branches read from it.
	 */
	DBControl con = new DBControl(this);

	ArrayAdapter<mygroup_video> objAdapter;
	/**
	 * Paging guard: the scroll listener sets it before calling loadMoreData, and only
	 * jsonlistview's append branch clears it. A page that is empty, fails or has no stored copy
	 * therefore leaves it set, and no further page is requested.
	 */
	Boolean Scrollend1 = false;

	List<mygroup_image> list_Image = new ArrayList<mygroup_image>();
	String[] list_log = { "video1", "video2", "video3", "video4", "video5",
			"video6" };
	String str = "";
	/**
	 * Grid's backing list; the positions passed to GoToVideo and the share methods index into it.
	 */
	List<mygroup_video> listvideo = new ArrayList<mygroup_video>();
	/**
	 * Built by ShareToTwitter and read later in ResponseListener.onComplete, after authorization
	 * has finished.
	 */
	String ShareUrl;

	/**
	 * The feed's Url value is appended to this prefix to form the shared link.
	 */
	String youtubeLink = "http://www.youtube.com/watch?v=";

	private ProgressDialog mConnectionProgressDialog;
	/* Google Plus Variables */

	private PlusClient mPlusClient;
	private ConnectionResult result;
	private Button back;


	/**
	 * Set by shareToFacebook and read by postStatusUpdate, which may run only later, once the user
	 * and permission are ready.
	 */
	String shareFacebookURL = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The layout must be set before oncreate, which looks up the login button in it.
		setContentView(R.layout.videos_activity);

		oncreate(savedInstanceState);
		back = (Button) findViewById(R.id.back_btn);
		back.setOnClickListener(this);

		loadindt = (TextView) findViewById(R.id.loadindtv);
		// ////////////////////////cat_header_image////////////////////////////////////
		cat_header_image = (ImageView) findViewById(R.id.cat_header_image);
		 // Urls.language picks both the header image and the feed: "en" selects the English ones,
		 // and every other value selects the other set.
		 if (Urls.language.equals("en")) {
			 cat_header_image.setImageResource(R.drawable.videospage);
		 }
		 else
		 {
			 cat_header_image.setImageResource(R.drawable.videolartext);
		 }
		Image_view = (GridView) findViewById(R.id.Image_gallary);
		isConnection = ConnectionDetector.checkAnyConnection(Videos_Activity.this);

		pdialog = new ProgressDialog(Videos_Activity.this);
		pdialog.setCancelable(true);
		pdialog.setMessage("Loading ...");
		pdialog.show();
		imageLoader = ImageLoader.getInstance();
		Log.i("CommonData.list_of_videos", CommonData.list_of_videos);
		if (Urls.language.equals("en"))
		{
			   // The first page is always number 1; loadMoreData continues from LoadCnt. For
			   // example, if feedEN() returns base B, the request is B followed by "1".
			   request = feedEN()+"1"; 
		}
		else
		{
			 request = feedTR()+"1";
		}
	 
		JsonCache Check = new JsonCache();
    	// A cached copy wins over the network: when JsonCache reports an entry for this URL, no
    	// request is made, even when online.
    	Boolean test = Check.DicVideocheck(request);
    	
    	Log.d("Katalog", "Testing ="+test);
    	if (test) {
    		Log.d("Katalog", ">>>>>Local<<<<<-"+request);
    		responseString=Check.DicVideoCache(request);
    		ReloadList(responseString);
    		
    	}
    	else 
    	{	Log.d("Katalog", ">>>>>Server<<<<<-"+request);
    	if (isConnection) {
                    AsyncHttpClient client = new AsyncHttpClient();
                    // AsyncHttpResponseHandler, created here on the main thread, delivers its
                    // callbacks back to that thread, so they can touch views and the dialog
                    // directly.
                    client.get(request, new AsyncHttpResponseHandler() {
                                @Override
                                public void onStart() {
                                    Log.i("Request", request);
                    }
    
                    @Override
                    public void onSuccess(String response) {
                                    Log.i("Responce", response);
                        responseString = response;
        
                        // The grid is filled before the response is stored, so a page still shows
                        // if the storing steps below fail.
                        ReloadList(responseString);
                        
                                    if (responseString == null) {
                                        Log.d("Katalog", " responseString Null="+responseString);
                                       
                        					} else {
                        						
                        					//Dictionary File Cache Storage
                        						JsonCache cacheLoad=new JsonCache();
                        						// The JsonCache copy serves later DicVideocheck
                        						// hits, and the table row below is what the offline
                        						// branch reads.
                        						cacheLoad.DicVideoload(request, responseString);
                        					//Dictionary File Cache Storage backup	
                        						cacheLoad.DicVideoloadBackup(request, responseString); 
                        						
                        						Boolean ch=con.checkdb(request,"VideoDicBackup");
                        						
                        						Log.w(":::CHECK DB:::", ""+ch);
                        					
                        						// An existing row for this URL is overwritten rather
                        						// than added again, keeping one row per request URL.
                        						if(ch)
                        							{
                        								con.updateValues(request,response,"VideoDicBackup");
                        								Log.i("RESP:::UPDATE", response);
                        							}
                        						else
                        							{
                        								con.insertvalues(request, response,"VideoDicBackup");
                        								Log.i("RESP:::insert", response);
                        							}
                        						
                        						
                        						Log.w("TABLE SELECTION::SELECTDB:::::",con.selectdb(request,"VideoDicBackup"));
                        					
                        					}
                    }
    
                    @Override
                                public void onFailure(Throwable response, String responseString) {
                                    Log.i("onFailure", responseString + "   ÖÖÖÖ  " + response);
                                    // On failure the dialog closes with nothing listed, and the
                                    // stored table copy is not consulted.
                                    pdialog.cancel();
                    }
    
                                @Override
                    public void onFinish() {
    
                    }
                });
                }
                else
                {  			
                    // Offline, only a row saved by an earlier successful load can be shown.
                    // Without one, no list is built and the loading dialog closes.
                    Boolean ch=con.checkdb(request,"VideoDicBackup");
    				Log.w("NET DB STATUS:::", ""+ch);
    				if(ch)
    				{ 				  	
    					responseString=con.selectdb(request,"VideoDicBackup");
    					Log.w(":::RESPONSE STRING:::", responseString);
    					
    					ReloadList(responseString);
    				}
    				else
    				{
    					pdialog.cancel();
    				}
                   }
    	}
		// Google Plus
		mPlusClient = new PlusClient.Builder(this, this, this).setVisibleActivities(
				"http://schemas.google.com/AddActivity", "http://schemas.google.com/BuyActivity")
				.build();
		// Initialize the ProgressDialog
		mConnectionProgressDialog = new ProgressDialog(this);
		// Only onConnected dismisses this sign-in dialog, and onConnectionFailed checks it; the
		// PlusClient built above connects in onStart, not here.
		mConnectionProgressDialog.setMessage("Signing in...");

	}

	/**
	 * Closes the loading dialog for every result. Any response text containing "[]" anywhere
	 * counts as an empty page, adds nothing and leaves Scrollend1 set. Other text is parsed and
	 * also appended to CommonData.list_of_videos, so that string grows by one response per page
	 * shown.
	 */
	private void ReloadList(String response) {
		pdialog.cancel();

		if (response.contains("[]")) {
			loadindt.setText("");
			Log.i(":::RESULT FROM JSON:::", "NO VIDEOS FOUND");

		} else {
			Log.i(":::RESULT FROM JSON:::", "videos found");
			jsonlistview(response);
			CommonData.list_of_videos = CommonData.list_of_videos
					+ response;
		}

	}

	private void jsonlistview(String result) {
		Boolean loadedA = false;
		try {
			// An empty list marks the first page. A fresh list is made for the adapter created
			// below, and later pages are appended to that same list object.
			if (listvideo.size() == 0) {
				listvideo = new ArrayList<mygroup_video>();
				loadedA = true;
			}
			result_json = new JSONObject(result);
			// Each item needs Image, Title, id and Url, while Video is optional. A missing
			// required key throws JSONException, which is only printed; items read before it stay
			// in the list, and the adapter step is skipped.
			JSONArray jarr = result_json.getJSONArray("videos");

			for (int i = 0; i < jarr.length(); i++) {
				JSONObject c = jarr.getJSONObject(i);

				mygroup_video objmygroup = new mygroup_video();
				objmygroup.setvideoimageurl(c.getString("Image"));
				objmygroup.settitle(c.getString("Title"));
				objmygroup.setidv(c.getString("id"));
				objmygroup.setvideourl(c.getString("Url"));
				if(c.has("Video"))
					objmygroup.setdesc(c.getString("Video"));
				listvideo.add(objmygroup);
			}
			loadindt.setText("");
			System.out.println(listvideo.size() + ":::::listvideo");

			// The first page installs the adapter and scroll listener once; later pages only
			// notify the adapter and reopen paging by clearing Scrollend1.
			if (loadedA == true) {
				
				objAdapter = newAdapter();
				Image_view.setAdapter(objAdapter);
				ListviewListener();
			} else {
				objAdapter.notifyDataSetChanged();
				Scrollend1 = false;
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * The grid's adapter; a subclass shows its own feed through its own adapter.
	 */
	protected ArrayAdapter<mygroup_video> newAdapter() {
		// The adapter gets listvideo itself, plus this activity, so entries later appended to that
		// list appear after notifyDataSetChanged.
		return new Video_Adapter(Videos_Activity.this,
				R.layout.gridview_video, listvideo, this);
	}

	/**
	 * The feed's base URLs, to which the page number is appended; a subclass gives its own feed.
	 */
	protected String feedEN() {
		return Urls.videoEN;
	}

	protected String feedTR() {
		return Urls.videoTR;
	}

	private void ListviewListener() {

		Image_view.setOnScrollListener(new AbsListView.OnScrollListener() {
			public void onScrollStateChanged(
					AbsListView absListView, int scrollState) {
			}


			
			public void onScroll(AbsListView view,
					int firstVisibleItem, int visibleItemCount,
					int totalItemCount) {
				// Example: first 6 plus visible 6 is at least total 12, so a load starts. With
				// fewer items than fit on screen, such as 0 + 4 against 4, it starts as soon as
				// the grid reports a scroll.
				int first = Image_view.getFirstVisiblePosition();
				// Load the next page once the end of the grid is reached
				if ((first + visibleItemCount >= totalItemCount)
						&& (Scrollend1 == false)) {
					Scrollend1 = true;
					System.out.println(":::Scrollend:::: CALLED");
					
					loadMoreData();
					
				}

			}
		});

	}

	
	/**
	 * Takes the same cache, network and table path as onCreate, but for page LoadCnt. A network
	 * failure changes nothing on screen, and offline with no stored row nothing happens.
	 */
	private void loadMoreData()
	{
		System.out.println(":::StartProgress:::Called");
		
		if (Urls.language.equals("en"))
		{
				   request = feedEN()+LoadCnt; 
		}
		else
		{
			 request = feedTR()+LoadCnt;
		}	    
		// Incremented before the outcome is known, so a failed page is not requested again;
		// successive calls ask for pages 2, 3, 4 in order.
		LoadCnt++; 
    	JsonCache Check = new JsonCache();
    	Boolean test = Check.DicVideocheck(request);
    	
    	Log.d("Katalog", "Testing ="+test);
    	if (test) {
    		Log.d("Katalog", ">>>>>Local<<<<<-"+request);
    		responseString=Check.DicVideoCache(request);
    		ReloadList(responseString);
    		}
    	else 
    	{	Log.d("Katalog", ">>>>>Server<<<<<-"+request);
	    	if (isConnection) {
	                AsyncHttpClient client = new AsyncHttpClient();
	                client.get(request, new AsyncHttpResponseHandler() {
	                            @Override
	                            public void onStart() {
	                                Log.i("Request", request);
	                }
	
	                @Override
	                public void onSuccess(String response) {
	                                Log.i("Responce", response);
	                    responseString = response;
	    
	                    ReloadList(responseString);
	                    
	                                if (responseString == null) {
	                                    Log.d("Katalog", " responseString Null="+responseString);
	                                   
	                    				} else {
	                    						
	                    					//Dictionary File Cache Storage
	                    						JsonCache cacheLoad=new JsonCache();
	                    						// Both store results are only logged; a false value
	                    						// does not stop the table write below.
	                    						Boolean loaded = cacheLoad.DicVideoload(request, responseString);
	                    					//Dictionary File Cache Storage backup	
	                    						Boolean loadedBackup = cacheLoad.DicVideoloadBackup(request, responseString);
	                    						
	                    						Log.d("Katalog", " Responce ="+loaded+" responce backup"+loadedBackup);
	                    						
	                    						Boolean ch=con.checkdb(request,"VideoDicBackup");
	                    						
	                    						Log.w(":::CHECK DB:::", ""+ch);
	                    						
	                    						if(ch)
	                    							{
	                    								con.updateValues(request,response,"VideoDicBackup");
	                    								Log.i("RESP:::UPDATE", response);
	                    							}
	                    						else
	                    							{
	                    								con.insertvalues(request, response,"VideoDicBackup");
	                    								Log.i("RESP:::insert", response);
	                    							}
	                    						
	                    						
	                    						Log.w("TABLE SELECTION::SELECTDB:::::",con.selectdb(request,"VideoDicBackup"));
	                    					
	                    					}
	                }
	
	                @Override
	                            public void onFailure(Throwable response, String responseString) {
	                                // Unlike the first-page handler, nothing else happens here,
	                                // and Scrollend1 stays set.
	                                Log.i("onFailure", responseString + "   ÖÖÖÖ  " + response);
	                }
	
	                            @Override
	                public void onFinish() {
	
	                }
	            });
	            }
	            else
	            {  
	                Boolean ch=con.checkdb(request,"VideoDicBackup");
	    			Log.w("NET DB STATUS:::", ""+ch);
	    			if(ch)
	    			{ 				  	
	    				responseString=con.selectdb(request,"VideoDicBackup");
	    				Log.w(":::RESPONSE STRING:::", responseString);
	    				
	    				ReloadList(responseString);
	    			}
	              
	            }
    	}
	}

	@Override
	public void onClick(View v) {

		// The back button is the only view wired to this listener.
		if (v.getId() == R.id.back_btn) {
			finish();
		}
	}

	public void GoToVideo(int indx) {
		Bundle b = new Bundle();
		System.out.println(listvideo.size() + ":::::listvideo");
		System.out.println(indx + ":::::Position");
		// Index comes from the caller; listvideo.get throws IndexOutOfBoundsException for any
		// value outside 0 to size minus 1.
		mygroup_video obj_mygroup = listvideo.get(indx);
		System.out.println(obj_mygroup.getvideourl() + ":::::Obj");
		// VideoView_Activity receives only the feed's Url value, as a one-element string array
		// under "videokey".
		String[] Detail = { obj_mygroup.getvideourl() };
		Intent Vintent = new Intent(this, VideoView_Activity.class);
		b.putStringArray("videokey", Detail);
		Vintent.putExtras(b);
		startActivity(Vintent);
	}

	@Override
	public void onBackPressed() {
		// Stopping the loader halts pending image loads for this grid before the activity leaves.
		imageLoader.stop();
		super.onBackPressed();
	}

	/**
	 * Next page number for loadMoreData; it starts at 2 because onCreate always loads page 1
	 * itself.
	 */
	private int LoadCnt = 2;

	public 	void ShareToTwitter(int indx) {

		System.out.println(indx + ":::::Position");
		mygroup_video obj_mygroup = listvideo.get(indx);
		// Stored in the field because the post happens later, in ResponseListener.
		ShareUrl =  youtubeLink + obj_mygroup.getvideourl(); 
		// Replaces the field's reference, so the Twitter listeners dismiss this upload dialog
		// rather than the loading one.
		pdialog = new ProgressDialog(this);
		pdialog.setCancelable(true);
		pdialog.setMessage("Uploading..");
		pdialog.show();
		// Configure
					adapter = new SocialAuthAdapter(new ResponseListener());
	 
				// Add providers
					adapter.addProvider(SocialAuthAdapter.Provider.TWITTER, R.drawable.twitter);
	 
				// Authorize the user

					adapter.authorize(this, SocialAuthAdapter.Provider.TWITTER);
	 
				// Set the callback URL
					adapter.addCallBack(SocialAuthAdapter.Provider.TWITTER, "http://callback.example/");
	}
	 /**
	  * Receives the Twitter authorization outcome; on completion it posts the status and hands the
	  * post's status code to MessageListener.
	  */
	 private final class ResponseListener implements DialogListener {
		 
			@Override
			public void onComplete(Bundle values) {
			    // Access the updated values
 
				String providerName = values.getString("provider");
				Log.d("Share-Bar", "Provider Name = " + providerName);
				// The current date and time, in the default locale's format, is appended, so
				// repeated shares of one link carry different text.
				String mydate = java.text.DateFormat.getDateTimeInstance().format(Calendar.getInstance().getTime());
				adapter.updateStatus("Look at this video :" + ShareUrl +" "+ mydate, new MessageListener(), true);
				
				Log.i("MESSAGE", ShareUrl + " "+mydate);
			}
 
			@Override
			public void onCancel() {
			}
 
			@Override
			public void onBack() {
			}
 
			@Override
			public void onError(SocialAuthError error) {
			    
				// Dialog and toast go through runOnUiThread, which works whichever thread delivers
				// this error.
				runOnUiThread(new Runnable() {
			        public void run() {
			        	if (pdialog != null) {
                            pdialog.dismiss();
                    }
			            Toast.makeText(Videos_Activity.this, "Message post failed", Toast.LENGTH_SHORT).show();
			        }
			    });
			    
			}
		}
	 
		// To get status of message after authentication
		private final class MessageListener implements
				SocialAuthListener<Integer> {

			@Override
			public void onExecute(String provider, Integer status) {
				// Status 200, 201 and 204 count as posted, while any other code, such as 403,
				// shows the failure toast; both branches close the upload dialog.
				if (status.intValue() == 200 || status.intValue() == 201
						|| status.intValue() == 204) {
                     if (pdialog != null) {
                             pdialog.dismiss();
                     }
					Toast.makeText(Videos_Activity.this,
							"Successfully posted on " + provider,
							Toast.LENGTH_LONG).show();

				} else {
					if (pdialog != null) {
                         pdialog.dismiss();
                 }
					Toast.makeText(Videos_Activity.this,
							"Message not posted on" + provider,
							Toast.LENGTH_LONG).show();
				}
			}

			@Override
			public void onError(SocialAuthError error) {
				if (pdialog != null) {
					pdialog.dismiss();
				}
				Toast.makeText(Videos_Activity.this, "Message post failed", Toast.LENGTH_SHORT).show();
			}

		}

	@Override
	public void onConnectionFailed(ConnectionResult connectionResult) {
		Log.i("onConnectionFailed", "");
		// A resolution is attempted only while the sign-in dialog is showing; otherwise the
		// failure is just logged.
		if (mConnectionProgressDialog.isShowing()) {
			if (result.hasResolution()) {
				try {
					// REQUEST_CODE_RESOLVE_ERR tags the resolution so its result comes back
					// through onActivityResult.
					result.startResolutionForResult(this, REQUEST_CODE_RESOLVE_ERR);

				} catch (IntentSender.SendIntentException e) {
					// Attempt to connect again to get an updated
					// ConnectionResult.

					mPlusClient.connect();
				}
			}
		}
	}

	@Override
	public void onConnected(Bundle connectionHint) {
		Log.i("onConnection", connectionHint + "");
		Toast.makeText(this, "User is connected!", Toast.LENGTH_LONG).show();
		mConnectionProgressDialog.dismiss();
	}

	@Override
	public void onDisconnected() {

	}

	@Override
	protected void onStart() {
		super.onStart();
		// Connecting in onStart and disconnecting in onStop ties the Google+ connection to the
		// activity being visible.
		mPlusClient.connect();
	}

	@Override
	protected void onStop() {
		super.onStop();
		mPlusClient.disconnect();
	}

	public void shareToGPlus(int index) {

		System.out.println(index + ":::::Position");
		mygroup_video obj_mygroup = listvideo.get(index);
		// This local shadows the ShareUrl field, so a Twitter share in progress keeps its own
		// link.
		String ShareUrl =youtubeLink + obj_mygroup.getvideourl() ;
		
		 Intent shareIntent = new PlusShare.Builder(this)
	      .setText("See this video :"+ShareUrl)
	      .setType("text/plain")
	      .getIntent();

	  // Uses request code 0; the result reaches onActivityResult, which passes it to the
	  // superclass and the Facebook helper.
	  startActivityForResult(shareIntent, 0);
	}


	public void shareToFacebook(int indx) {
		System.out.println(indx + ":::::Position " + listvideo.size());
		mygroup_video obj_mygroup = listvideo.get(indx);
		
		// Set before publishing, because postStatusUpdate may run later from a callback and reads
		// it then.
		shareFacebookURL =youtubeLink + obj_mygroup.getvideourl() ;
		onClickPostStatusUpdate();
	}

	/*
	 * Facebook Share Code Start
	 */

	private UiLifecycleHelper uiHelper;
	private LoginButton loginButton;
	 
	/**
	 * Filled by the login button's user-info callback; postStatusUpdate posts only while it is
	 * set.
	 */
	private GraphUser user;
	 
	/**
	 * Records a Facebook action that is waiting for login or permission. handlePendingAction acts
	 * only on POST_STATUS_UPDATE, so POST_PHOTO falls to its default and is dropped.
	 */
	private enum PendingAction {
	    NONE,
	    POST_PHOTO,
	    POST_STATUS_UPDATE
	}
	 
	 
	 
	private static SharedPreferences mSharedPreferences;
	 
	/**
	 * The permission that performPublish requests and that hasPublishPermission looks for.
	 */
	private static final List<String> PERMISSIONS = Arrays.asList("publish_actions"); 
	 
	/**
	 * Bundle key under which onSaveInstanceState saves pendingAction's name and oncreate reads it
	 * back.
	 */
	private final String PENDING_ACTION_BUNDLE_KEY = "com.facebook.samples.hellofacebook:PendingAction";
	 
	private PendingAction pendingAction = PendingAction.NONE;
	 
	/**
	 * Given to UiLifecycleHelper, which reports session changes through it to
	 * onSessionStateChange.
	 */
	private Session.StatusCallback callback = new Session.StatusCallback() {
	    @Override
	    public void call(Session session, SessionState state, Exception exception) {
	        onSessionStateChange(session, state, exception);
	    }
	};

	/**
	 * Used only by performPublish's session-open fallback; its call only logs, so it never resumes
	 * a pending action.
	 */
	private Session.StatusCallback statusCallback = new SessionStatusCallback();
	 
	/**
	 * Must run after setContentView. It creates uiHelper first because the lifecycle overrides
	 * below forward to it.
	 */
	public void oncreate(Bundle savedInstanceState) {

	 
	    uiHelper = new UiLifecycleHelper(this, callback);
	    uiHelper.onCreate(savedInstanceState);
	 
	    
	    loginButton = (LoginButton) findViewById(R.id.login_button);  
	    List<String> permissions = new ArrayList<String>();
	    permissions.add("email");
	    permissions.add("publish_stream");
	 
	    // The login button asks for email and publish_stream, while hasPublishPermission checks
	    // for publish_actions.
	    loginButton.setPublishPermissions(permissions);
	    
	    loginButton.setUserInfoChangedCallback(new LoginButton.UserInfoChangedCallback() {
	   
	        @Override
	        public void onUserInfoFetched(GraphUser user) {
	            // The user is stored first because handlePendingAction below runs
	            // postStatusUpdate, which refuses to post while user is null.
	            Videos_Activity.this.user = user;
	            updateUI();
	            // It's possible that we were waiting for this.user to be populated in order to post a
	            // status update.
	            handlePendingAction();
	        }
	    });
	     
	    if (savedInstanceState != null) {
	        String name = savedInstanceState.getString(PENDING_ACTION_BUNDLE_KEY);
	        // Restores an action that was still waiting when the activity was recreated, from the
	        // name onSaveInstanceState wrote.
	        pendingAction = PendingAction.valueOf(name);
	    }
	}
	 
	@Override
	protected void onResume() {
	    super.onResume();
	    // Each lifecycle override forwards to uiHelper so the Facebook session tracks the
	    // activity's state.
	    uiHelper.onResume();
	    updateUI();
	}
	 
	@Override
	protected void onSaveInstanceState(Bundle outState) {
	    super.onSaveInstanceState(outState);
	    uiHelper.onSaveInstanceState(outState);
	 
	    // Saved so a post still waiting for login or permission survives recreation.
	    outState.putString(PENDING_ACTION_BUNDLE_KEY, pendingAction.name());
	}
	 
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	    super.onActivityResult(requestCode, resultCode, data);
	    // This lets the Facebook helper finish login and permission requests started from this
	    // activity.
	    uiHelper.onActivityResult(requestCode, resultCode, data);
	}
	 
	@Override
	public void onPause() {
	    super.onPause();
	    uiHelper.onPause();
	}
	 
	@Override
	public void onDestroy() {
	    super.onDestroy();
	    uiHelper.onDestroy();
	}
	 
	private void onSessionStateChange(Session session, SessionState state, Exception exception) {
	    // Cancellation or denial while an action waits shows an alert and drops the action. A
	    // token update, as after new publish permission, retries the action, and any other state
	    // only reaches updateUI.
	    if (pendingAction != PendingAction.NONE &&
	            (exception instanceof FacebookOperationCanceledException ||
	            exception instanceof FacebookAuthorizationException)) {
	                new AlertDialog.Builder(Videos_Activity.this)
	                    .setTitle(R.string.cancelled)
	                    .setMessage(R.string.permission_not_granted)
	                    .setPositiveButton(R.string.ok, null)
	                    .show();
	        pendingAction = PendingAction.NONE;
	    } else if (state == SessionState.OPENED_TOKEN_UPDATED) {
	        handlePendingAction();
	    }
	    updateUI();
	}
	 
	private void updateUI() {
	    Session.getActiveSession();
	}
	 
	private void handlePendingAction() {
	    PendingAction previouslyPendingAction = pendingAction;
	    // These actions may re-set pendingAction if they are still pending, but we assume they
	    // will succeed.
	    pendingAction = PendingAction.NONE;
	    // The value was copied and cleared before dispatch, so postStatusUpdate can set it again
	    // if the user or permission is still missing.
	    switch (previouslyPendingAction) {
	        
	        case POST_STATUS_UPDATE:
	            postStatusUpdate();
	            break;
	        default:
	            break;
	    }
	}
	 
	/**
	 * Typed view over a response object, used to read the id of the newly created post.
	 */
	private interface GraphObjectWithId extends GraphObject {
	    String getId();
	}
	 
	private void showPublishResult(String message, GraphObject result, FacebookRequestError error) {
	    String title = null;
	    String alertMessage = null;
	    if (error == null) {
	        title = getString(R.string.success);
	        // On success the new post's id is read from the response, and the success string is
	        // formatted with the message and that id.
	        String id = result.cast(GraphObjectWithId.class).getId();
	        alertMessage = getString(R.string.successfully_posted_post, message, id);
	    } else {
	        title = getString(R.string.error);
	        alertMessage = error.getErrorMessage();
	    }

	    // Only the message is shown, as a long toast; the title is not displayed.
	    Toast.makeText(this, ""+alertMessage, Toast.LENGTH_LONG).show();
	}
	 
	private void onClickPostStatusUpdate() {
	    performPublish(PendingAction.POST_STATUS_UPDATE);
	}

 
	private void postStatusUpdate() {

	    // Both conditions are required; otherwise the post is deferred until onUserInfoFetched or
	    // a token update calls handlePendingAction again.
	    if (user != null && hasPublishPermission()) {
	        final String message = "Look at this video :"+  shareFacebookURL;
	        Request request = Request.newStatusUpdateRequest(Session.getActiveSession(), message,
	                new Request.Callback() {
	                    @Override
	                    public void onCompleted(Response response) {
	                        showPublishResult(message, response.getGraphObject(), response.getError());
	                        
	                    }
	                });
	        // Runs off the caller's thread; the callback above shows the outcome through
	        // showPublishResult.
	        request.executeAsync();
	    } else {

	        pendingAction = PendingAction.POST_STATUS_UPDATE;
	    }
	}
	     

	private boolean hasPublishPermission() {
	    Session session = Session.getActiveSession();
	    // With no active session the result is false.
	    return session != null && session.getPermissions().contains("publish_actions");
	}
	 
	private void performPublish(PendingAction action) {
	    Session session = Session.getActiveSession();
	    // With no active session nothing happens, and pendingAction keeps its previous value.
	    if (session != null) { 
	        pendingAction = action;
	        if (hasPublishPermission()) { 
	            // We can do the action right away.
	            handlePendingAction();
	        } else  {
	            // We need to get new permissions, then complete the action when we get called back.
	        	try
	        	{
	        		// Once permission is granted, the session reports OPENED_TOKEN_UPDATED, and
	        		// onSessionStateChange then runs the pending action.
	        		session.requestNewPublishPermissions(new Session.NewPermissionsRequest(this, PERMISSIONS));
	        	}catch(Exception e)
	        	{
	        		
	        		// If the request throws, the session is opened instead: openForRead when it is
	        		// neither opened nor closed, otherwise openActiveSession with the login UI
	        		// allowed. pendingAction stays set for a later retry.
	        		Session sessions = Session.getActiveSession(); 
	        	if (!sessions.isOpened() && !sessions.isClosed()) {
	        	    sessions.openForRead(new Session.OpenRequest(this)
	        	        .setCallback(statusCallback));
	        	        	Log.i("okkk","1111"); 
	        	} else {
	        	    Session.openActiveSession(this, true, statusCallback);
	        	  Log.i("okkk","2222"); 
	        	}
	        	}

	        	}
	    }
	}
	private class SessionStatusCallback implements Session.StatusCallback {
	    @Override
	    public void call(Session session, SessionState state,
	            Exception exception) { 
	    	Log.i("call back2",""); 
	    }
	}
	
	/**
	 * Shows a non-cancelable information dialog whose OK handler is empty; pressing the positive
	 * button still dismisses it.
	 */
	private void onAlertBox(String message) {
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
		 
		// set title
		alertDialogBuilder.setTitle("Information");
 
		// set dialog message
		alertDialogBuilder
			.setMessage(message)
			.setCancelable(false)
			.setPositiveButton("OK",new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog,int id) {
			
				}
			  });
 
			// create alert dialog
			AlertDialog alertDialog = alertDialogBuilder.create();
 
			// show it
			alertDialog.show();
 
	}

	/**
	 * Request code that onConnectionFailed passes to startResolutionForResult.
	 */
	private static final int REQUEST_CODE_RESOLVE_ERR = 9000;




}
