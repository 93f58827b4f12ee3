/*
 * Backs a grid of video entries, where each row shows a scrollable title, a thumbnail fetched
 * through the shared ImageLoader, and three share buttons. getView inflates a fresh row per call
 * and fills it from the entry at that position. It tags every clickable view with a kind string
 * plus the row position. onClick reads those tags back and hands the position to the matching
 * method of the Ilanlar_Activity given to the constructor. The image loader is configured in the
 * constructor, before any row can be built.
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

public class Ilanlar_Adapter extends ArrayAdapter<mygroup_video> implements View.OnClickListener{

	private int row;
	/**
	 * Replaced on every getView call and never attached to the row view, so it only ever refers to
	 * the row built last.
	 */
	private ViewHolder holder;
	private Activity activity;
	Typeface typeface;
	DisplayImageOptions options;
	protected ImageLoader imageLoader;
	private Context context;
	private List<mygroup_video> list_round;
	private mygroup_video obj_mygroup;
	/**
	 * Receives every forwarded click, so it must be non-null by the time a tagged view is tapped.
	 */
	Ilanlar_Activity obj;
	public Ilanlar_Adapter(Context context, int row, List<mygroup_video> objects,
			Ilanlar_Activity videos  ) {

		super(context, row, objects);
		this.row = row;

		this.context = context;
		list_round = objects;

		obj =videos;

		setOption();

	}

	/**
	 * Builds the per-image display options and initializes the process-wide ImageLoader singleton.
	 * The singleton keeps the configuration from its first init, so whichever adapter initializes
	 * it first decides the settings.
	 */
	private void setOption() {
		 // Shows the stub while loading, a separate icon for an empty URI, and the stub again on
		 // failure. RGB_565 uses 2 bytes per pixel instead of 4, halving bitmap memory, and
		 // EXACTLY scales the image down to the target view size.
		 options = new DisplayImageOptions.Builder()
			.showStubImage(R.drawable.loading)          // Display Stub Image

			 .showImageForEmptyUri(R.drawable.loadingicon)

			.showImageOnFail(R.drawable.loading)        //If any error occured in between this image displayed.
			.cacheInMemory(true)                       //Should be true if image needs to be cached inMemory
			.cacheOnDisc(true)                        //Should be true if image needs to cached onDisc
			.bitmapConfig(Bitmap.Config.RGB_565)
			.imageScaleType(ImageScaleType.EXACTLY)
			.build();

		 imageLoader = ImageLoader.getInstance();

         // create configuration for ImageLoader
         File cacheDir = StorageUtils.getCacheDirectory(context);
         // Three loader threads take tasks in arrival order, and the LRU memory cache holds 2 *
         // 1024 * 1024 = 2,097,152 bytes of bitmaps. Disk files go under the app cache directory,
         // named by hash code.
         ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
                 .memoryCacheExtraOptions(480, 800) // max width, max height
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
                 .defaultDisplayImageOptions( DisplayImageOptions.createSimple())
                 .writeDebugLogs()
                 .build();




         imageLoader.init(config);

	}

	@Override
	public View getView(int position, View appview, ViewGroup parent) {

		View view;

		// appview is ignored, so every call builds a new row and new listeners from scratch.
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		view = inflater.inflate(R.layout.gridview_video,null);

		holder = new ViewHolder();
		obj_mygroup = list_round.get(position);

		holder.videotitletxt = (TextView)view.findViewById(R.id.Title);
		holder.videotitletxt.setTypeface(typeface);

		holder.videotitletxt.setText(obj_mygroup.gettitle());
		holder.videotitletxt.setMovementMethod(new ScrollingMovementMethod());
		// Keeps the scrolling container from taking over drags that start on the title:
		// ACTION_DOWN tells the parent not to intercept, and ACTION_UP lifts that again.
		holder.videotitletxt.setOnTouchListener(new View.OnTouchListener() {
		    @Override
		    public boolean onTouch(View v, MotionEvent event) {
		        int action = event.getAction();
		        switch (action) {
		        case MotionEvent.ACTION_DOWN:
		            // Disallow ScrollView to intercept touch events.
		            v.getParent().requestDisallowInterceptTouchEvent(true);
		            break;

		        case MotionEvent.ACTION_UP:
		            // Allow ScrollView to intercept touch events.
		            v.getParent().requestDisallowInterceptTouchEvent(false);
		            break;
		        }

		        // Handle TextView's touch events.
		        v.onTouchEvent(event);
		        // Every event is first passed to the TextView so its ScrollingMovementMethod still
		        // scrolls; returning true marks the event handled.
		        return true;
		    }
		});

		 // Each clickable view gets two tags: a kind string that onClick compares, and the row
		 // position stored under the view's own id, a resource id as setTag(int, Object) requires.
		 holder.item_layout = (RelativeLayout)view.findViewById(R.id.grid_item);
		 holder.item_layout.setTag("Itemview");
		 holder.item_layout.setTag(holder.item_layout.getId() , position);
		 holder.item_layout.setOnClickListener(this);

		 holder.check_log = (ImageView)view.findViewById(R.id.Grid_bg);
		 holder.check_log.setTag("Imageview");
		 holder.check_log.setTag(holder.check_log.getId() , position);
		 holder.check_log.setOnClickListener(this);



	 // Loads asynchronously with the options from setOption; the stub stays visible until the
	 // cache lookup or download finishes.
	 imageLoader.displayImage(obj_mygroup.getvideourl(),  holder.check_log, options);

	 holder.fb_btn = (ImageView)view.findViewById(R.id.facebook_fb);
		 holder.fb_btn.setTag("facebook");
		 holder.fb_btn.setTag(holder.fb_btn.getId() , position);
		 holder.fb_btn.setOnClickListener(this);
		 holder.twit_btn = (ImageView)view.findViewById(R.id.twitter_btn);
		 holder.twit_btn.setTag("twitter");
		 holder.twit_btn.setTag(holder.twit_btn.getId() , position);
		 holder.twit_btn.setOnClickListener(this);

		 holder.gplus_btn = (ImageView)view.findViewById(R.id.google_btn);
		 holder.gplus_btn.setTag("gPlus");
		 holder.gplus_btn.setTag(holder.gplus_btn.getId() , position);
		 holder.gplus_btn.setOnClickListener(this);

		 return view;
	}

	/**
	 * Dispatches on the kind string and reads the position back with the same id key used in
	 * getView, unboxing it to int. A tag matching none of the four strings does nothing.
	 */
	@Override
	public void onClick(View v) {
		if(v.getTag().toString().equals("Imageview")) {

			int indx = (Integer)v.getTag(v.getId());
			obj.GoToImage(indx);

		} else if(v.getTag().toString().equals("facebook")) {

			int index= (Integer)v.getTag(v.getId());
			obj.shareToFacebook(index);

		} else if(v.getTag().toString().equals("twitter")) {

			int i = (Integer)v.getTag(v.getId());
			obj.ShareToTwitter(i);
		} else if(v.getTag().toString().equals("gPlus")) {
			Log.i("onClick", "gPlus");
			int i = (Integer)v.getTag(v.getId());

			obj.shareToGPlus(i);

		}

	}
	/**
	 * Holds one row's views while getView binds them; clear drops only the title, description and
	 * layout references.
	 */
	public class ViewHolder {

		public ImageView check_log;
		public TextView videotitletxt,desctxt;
		public ImageView fb_btn,twit_btn,gplus_btn;
		public RelativeLayout item_layout;

		public void clear() {
			videotitletxt = null;
			desctxt = null;
			item_layout = null;

		}

	 }
}
