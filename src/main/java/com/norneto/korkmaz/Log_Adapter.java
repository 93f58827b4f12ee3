/*
 * Backs a grid of image entries, where each row shows a title in a font from the app assets and an
 * image fetched through the shared ImageLoader with a fade-in. getView inflates a fresh row per
 * call and tags its views with a kind string and the row position. Only the item layout gets this
 * adapter as its click listener. Tapping it opens a dialog with a fixed drawable and a close
 * button, while the other onClick branches only read the position back.
 */
package com.norneto.korkmaz;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;
import java.util.List;

public class Log_Adapter extends ArrayAdapter<mygroup_image> implements View.OnClickListener{

	private int row;
	/**
	 * Overwritten on every getView call and never attached to a row, so it refers only to the row
	 * built last.
	 */
	private ViewHolder holder;
	private Activity activity;
	Typeface typeface;
	private ImageLoader imageLoader;
	private Context context;
	private List<mygroup_image> list_round;
	private mygroup_image obj_mygroup;
	private DisplayImageOptions options;
	public Log_Adapter(Context context, int row, List<mygroup_image> listvideo,
			Activity obj_Activity,String Action ) {

		super(context, row, listvideo);
		this.row = row;
		options = null;
		this.context = context;
		this.list_round = listvideo;

		this.activity = obj_Activity;
		// Loaded once per adapter, so obj_Activity must be non-null and the font file must exist
		// in the assets folder.
		typeface = Typeface.createFromAsset(activity.getAssets(), "HelveticaNeueLTPro-Lt.otf");

		Log.i("check", "check");
		Log.i("check1", "check1");

		setOption();

	}

	/**
	 * Same loader configuration as Ilanlar_Adapter, but empty URIs show ic_empty, failures show
	 * videlarimgbg, and each image fades in over 1500 ms. ImageLoader keeps the configuration from
	 * its first init, so whichever adapter runs first decides it.
	 */
	private void setOption() {
		 options = new DisplayImageOptions.Builder()
			.showStubImage(R.drawable.loading)          // Display Stub Image
			.showImageForEmptyUri(R.drawable.ic_empty)     // If Empty image found
			.showImageOnFail(R.drawable.videlarimgbg)        //If any error occured in between this image displayed.
			.displayer(new FadeInBitmapDisplayer(1500))

			.cacheInMemory(true)                       //Should be true if image needs to be cached inMemory
			.cacheOnDisc(true)                        //Should be true if image needs to cached onDisc
			.bitmapConfig(Bitmap.Config.RGB_565)
			.imageScaleType(ImageScaleType.EXACTLY)
			.build();

		 imageLoader = ImageLoader.getInstance();

         // create configuration for ImageLoader
         File cacheDir = StorageUtils.getCacheDirectory(context);
         // The LRU memory cache holds 2 * 1024 * 1024 = 2,097,152 bytes, and three threads load
         // images in FIFO order.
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

		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// appview is ignored, so a new row is inflated on every call.
		view = inflater.inflate(R.layout.gridview_image,null);


		holder = new ViewHolder();
		obj_mygroup = list_round.get(position);

		holder.videotitletxt = (TextView)view.findViewById(R.id.Title);

		holder.check_log = (ImageView)view.findViewById(R.id.Grid_bg);

		// Log.i rejects a null message, so the URL is logged as text; a null URL then reaches
		// displayImage, which shows the empty-URI image.
		Log.i("image URL", ""+obj_mygroup.getvideoimageurl());

		 // Loads asynchronously; the stub drawable shows until the image arrives or a fallback
		 // drawable replaces it.
		 imageLoader.displayImage(obj_mygroup.getvideoimageurl(),  holder.check_log, options);
		 holder.videotitletxt.setTypeface(typeface);
		 holder.videotitletxt.setText(obj_mygroup.gettitle());


		 // Each tagged view stores the kind string for onClick and the position under its own
		 // resource id.
		 holder.item_layout = (LinearLayout)view.findViewById(R.id.grid_item);
		 holder.item_layout.setTag("Itemview");
		 holder.item_layout.setTag(holder.item_layout.getId() , position);


		 // The share buttons are tagged like the item layout but get no click listener, so their
		 // onClick branches are not reached from these rows.
		 holder.fb_btn =(ImageView)view.findViewById(R.id.facebook_fb);

		 holder.fb_btn.setTag("facebook");
		 holder.fb_btn.setTag(holder.fb_btn.getId() , position);


		 holder.twit_btn =(ImageView)view.findViewById(R.id.twitter_btn);

		 holder.twit_btn.setTag("twitter");
		 holder.twit_btn.setTag(holder.twit_btn.getId() , position);

		 holder.gplus_btn =(ImageView)view.findViewById(R.id.google_btn);

		 holder.gplus_btn.setTag("gPlus");
		 holder.gplus_btn.setTag(holder.gplus_btn.getId() , position);


		 holder.item_layout.setOnClickListener(this);
		return view;
	}

	@Override
	public void onClick(View v) {
		// Opens a modal dialog with the fixed img drawable, not the row's downloaded image; its
		// close button only dismisses it.
		if(v.getTag().toString().equals("Itemview")){

			// Built on the adapter's context, which has to be an Activity context for a dialog
			// window to be shown.
			final Dialog dialog = new Dialog(context);
			dialog.setContentView(R.layout.dialog_view);

			ImageView image = (ImageView) dialog.findViewById(R.id.dialog_img);
			image.setImageResource(R.drawable.img);

			Button dialogButton = (Button) dialog.findViewById(R.id.close_btn);

			dialogButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View view) {

					dialog.dismiss();

				}

			});
			dialog.show();
		} else if(v.getTag().toString().equals("facebook")){

		int indx = (Integer)v.getTag(v.getId());

	  }  else if(v.getTag().toString().equals("twitter")){
		int indx = (Integer)v.getTag(v.getId());

	  } else if(v.getTag().toString().equals("gPlus")){
			int indx = (Integer)v.getTag(v.getId());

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
		public LinearLayout item_layout;

		public void clear() {
			videotitletxt = null;
			desctxt = null;
			item_layout = null;

		}

	 }


}
