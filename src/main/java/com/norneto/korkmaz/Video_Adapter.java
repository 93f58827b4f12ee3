/*
 * Turns each mygroup_video in the supplied list into a grid cell with its title and a thumbnail
 * that Universal Image Loader loads in the background, and passes taps back to the Videos_Activity
 * given to the constructor. The constructor builds the display options and initialises the shared
 * ImageLoader singleton, and getView needs both before any cell is drawn. Each clickable view
 * carries two tags: a plain string that names its kind, and the list position it was built for,
 * stored under its own view id. onClick reads the kind to choose the activity method and passes
 * that position to it.
 */
package com.norneto.korkmaz;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiscCache;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.decode.BaseImageDecoder;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;
import java.util.List;

public class Video_Adapter extends ArrayAdapter<mygroup_video> implements View.OnClickListener 
{

	/**
	 * Same list given to the ArrayAdapter superclass; getView indexes it directly by position.
	 */
	private List<mygroup_video> list_round;
	private int row;
	private Context context;
	private mygroup_video obj_mygroup;
	private Activity activity;
	/**
	 * Replaced by a new ViewHolder on every getView call, so it only refers to the last cell
	 * built.
	 */
	private ViewHolder holder;
	Typeface typeface;
	/**
	 * Receives every click callback, each with the list position read from the tapped view.
	 */
	Videos_Activity obj;
	protected ImageLoader imageLoader ; 
	DisplayImageOptions options;

	
	public Video_Adapter(Context context, int row, List<mygroup_video> objects, Videos_Activity videos) 
	{
		super(context, row, objects);
		
		this.row = row;
		this.context=context;
		this.list_round=objects;
		obj = videos;
		// Must run before the adapter draws, since getView uses both imageLoader and options.
		setOption();
		
	}
	private void setOption()
	{
		// While a thumbnail loads, the loading drawable is shown; a null or empty URL shows
		// loadingicon, and a failed load shows loading again. RGB_565 uses 2 bytes per pixel
		// instead of the 4 used by ARGB_8888.
		options = new  DisplayImageOptions.Builder()
		.showStubImage(R.drawable.loading)
		.showImageForEmptyUri(R.drawable.loadingicon)
		.showImageOnFail(R.drawable.loading)
		.cacheInMemory(true)
		.cacheOnDisc(true)
		.bitmapConfig(Bitmap.Config.RGB_565)
		.imageScaleType(ImageScaleType.EXACTLY)
		.build();

		imageLoader = ImageLoader.getInstance();
		File cacheDir = StorageUtils.getCacheDirectory(context);
		// Three worker threads take load requests in FIFO order. The memory cache is an LRU
		// holding 2 * 1024 * 1024 = 2,097,152 bytes, and files are kept on disc under the app
		// cache directory with hash-code file names.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
		.memoryCacheExtraOptions(480, 800)
		.discCacheExtraOptions(480, 800, Bitmap.CompressFormat.JPEG, 75, null)
		.threadPoolSize(3)
		.threadPriority(4)
		.tasksProcessingOrder(QueueProcessingType.FIFO)
		.denyCacheImageMultipleSizesInMemory()
		.memoryCache(new LruMemoryCache(2 * 1024 * 1024))
		.memoryCacheSize(2 * 1024 * 1024)
		.memoryCacheSizePercentage(13)
		.discCache(new UnlimitedDiscCache(cacheDir))
		.discCacheSize(50 * 1024 * 1024)
		.discCacheFileCount(100)
		.discCacheFileNameGenerator(new HashCodeFileNameGenerator())
		.imageDownloader(new BaseImageDownloader(context))
		.imageDecoder(new BaseImageDecoder(false))
		.defaultDisplayImageOptions(DisplayImageOptions.createSimple())
		.writeDebugLogs()
		.build();

		imageLoader.init(config);
	}
	
	@Override
	public View getView(int position, View appview, ViewGroup parent) 
	{
		
		     // A new layout is inflated for every position, without a parent, so each call returns
		     // a fresh view.
		     LayoutInflater vi = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			  View view = vi.inflate(R.layout.gridview_video, null);
			 
			  holder = new ViewHolder();
			 obj_mygroup = list_round.get(position);
				
			  	holder.videotitletxt = (TextView) view.findViewById(R.id.Title);
			    holder.videotitletxt.setTypeface(typeface);
				holder.videotitletxt.setText(obj_mygroup.gettitle());
				// Lets a title longer than its box scroll inside the TextView.
				holder.videotitletxt.setMovementMethod(new ScrollingMovementMethod());
				// keep the parent from intercepting touches while the title scrolls
				holder.videotitletxt.setOnTouchListener(new View.OnTouchListener()
		        {
			           			public boolean onTouch(View v, MotionEvent event) 
		            				{
		                					int action = event .getAction();
		                							switch (action) 
		                									{
		                    									case MotionEvent.ACTION_DOWN:
		                    										v.getParent().requestDisallowInterceptTouchEvent(true);
		                    										break;
		                    								
		                    									case MotionEvent.ACTION_UP:
		                    										v.getParent().requestDisallowInterceptTouchEvent(false);
		                    										break;
		                									}
		                							// The listener consumes every event by returning
		                							// true, so this call is what still passes the event
		                							// to the TextView for scrolling.
		                							v.onTouchEvent(event);
		                						return true;
		            				}
		            				
		        });
				
				holder.item_layout = (RelativeLayout) view.findViewById(R.id.grid_item);
				// The plain tag names the kind for onClick, and the keyed tag below stores the
				// position under the view's own id, so both fit on one view.
				holder.item_layout.setTag("Itemview");
		        holder.item_layout.setTag(holder.item_layout.getId(),Integer.valueOf(position));
		        holder.item_layout.setOnClickListener(this);
		        
				holder.check_log =(ImageView)view.findViewById(R.id.Grid_bg);
				holder.check_log.setTag("Imageview");
				holder.check_log.setTag(holder.check_log.getId(),Integer.valueOf(position));
				holder.check_log.setOnClickListener(this);
				// Loads asynchronously with the options from setOption; the stub shows until the
				// bitmap arrives.
				imageLoader.displayImage(obj_mygroup.getvideoimageurl(), holder.check_log,options);
				
				holder.fb_btn =(ImageView)view.findViewById(R.id.facebook_fb);
				holder.fb_btn.setTag("facebook");
				holder.fb_btn.setTag(holder.fb_btn.getId(),Integer.valueOf(position));
				holder.fb_btn.setOnClickListener(this);
				
				holder.twit_btn =(ImageView)view.findViewById(R.id.twitter_btn);
				holder.twit_btn.setTag("twitter");
				holder.twit_btn.setTag(holder.twit_btn.getId(),Integer.valueOf(position));
				holder.twit_btn.setOnClickListener(this);
				
				holder.gplus_btn =(ImageView)view.findViewById(R.id.google_btn);
				holder.gplus_btn.setTag("gPlus");
				holder.gplus_btn.setTag(holder.gplus_btn.getId(),Integer.valueOf(position));
				holder.gplus_btn.setOnClickListener(this);
		return view;
	}
	/**
	 * Groups the views of one cell; each getView call fills a new instance.
	 */
	public class ViewHolder
	{
		public ImageView check_log,fb_btn,twit_btn,gplus_btn;
		public TextView videotitletxt, desctxt;
		public      RelativeLayout item_layout;
		
		/**
		 * Drops only the title, description and layout references; the four image views stay set.
		 */
		public void clear(){
			videotitletxt=null;
			desctxt=null;
			item_layout=null;
		}
	}
	
	@Override
	public void onClick(View v) 
	{
		// The kind tag selects the branch and the keyed tag supplies the position; for a thumbnail
		// built at position 3, a tap calls GoToVideo(3).
		if(v.getTag().toString().equals("Imageview"))
		{
			int indx = (Integer) v.getTag(v.getId());
			obj.GoToVideo(indx);
		}
		else if(v.getTag().toString().equals("facebook"))
		{
			int i = (Integer) v.getTag(v.getId());
			obj.shareToFacebook(i);
		}
		else if(v.getTag().toString().equals("twitter"))
		{
			int i = (Integer) v.getTag(v.getId());
			obj.ShareToTwitter(i);
		}
		else if(v.getTag().toString().equals("gPlus"))
		{
			Log.i("onClick", "gPlus");
			int i = (Integer) v.getTag(v.getId());
			obj.shareToGPlus(i);
		}
		
		
		
		
	}

}
