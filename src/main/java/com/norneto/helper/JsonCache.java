/*
 * Keeps in-memory string-to-string caches in seven static maps, so every JsonCache instance reads
 * and writes the same entries for as long as the process lives. Each map has a check method (is
 * the key present), a Cache method (the value, or null) and a load method (put). Only the three
 * primary maps also have a clear method. Two static helpers read and write single strings in the
 * app's default SharedPreferences, apart from the maps.
 */
package com.norneto.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.norneto.korkmaz.Application;

import java.util.HashMap;

public class JsonCache {

	/**
	 * The log tag is taken from the Application class, so these messages appear under that name
	 * and not under JsonCache.
	 */
	private static final String TAG = Application.class
			.getSimpleName();


	/***
	 *      Offline Caching Chart
	 */

	static public  HashMap<String, String> VideoDic = new HashMap<String, String>();

	static public  HashMap<String, String> PDFDic = new HashMap<String, String>();

	static public  HashMap<String, String> AdsDic = new HashMap<String, String>();



	/**
	 * The backup maps are separate from VideoDic, PDFDic and AdsDic, and no method here copies
	 * entries between a map and its backup. Clearing a primary map leaves its backup untouched.
	 */
	static public  HashMap<String, String> VideoDicBackup = new HashMap<String, String>();

	static public  HashMap<String, String> PDFDicBackup = new HashMap<String, String>();

	static public  HashMap<String, String> AdsDicBackup = new HashMap<String, String>();

	static public HashMap<String, String> PDFDWDic = new HashMap<String, String>();



	/***
	 * Video Dic
	 *
	 */
	public boolean DicVideocheck(String request) {
		// Logging the whole map builds its full string on each call, so this costs more as the map
		// grows.
		Log.d(TAG, "Dic ***="+VideoDic);

		return VideoDic.containsKey(request);
	}

	/**
	 * The map is always empty after clear, so this always returns true. The result does not say
	 * whether anything was removed.
	 */
	public boolean DicVideoclear() {
		VideoDic.clear();

		return VideoDic.isEmpty();
	}

	/**
	 * HashMap allows null values, so a null result is ambiguous. After DicVideoload("a", null),
	 * DicVideocheck("a") is true while this method still returns null for "a".
	 */
	public String DicVideoCache(String request) {
		Log.d(TAG, "Cache =" + VideoDic.containsKey(request));

		Log.d(TAG, "Value +++"+VideoDic.get(request));

		return VideoDic.get(request);
	}

	/**
	 * A put overwrites any earlier value: loading "a" with "x" and then with "y" leaves only "y"
	 * under "a". The return value is fixed at true and reports no status.
	 */
	public boolean DicVideoload(String request, String response) {
		Log.d(TAG, " Cache Responce =" + response + "Req =" + request);

		VideoDic.put(request, response);

		Log.d(TAG, "Cache = " + VideoDic.get(request));

		return true;
	}

	/***
	 * PDF DIC
	 *
	 */


	public boolean DicPDFcheck(String request) {
		Log.d(TAG, "Cache ***= " + PDFDic.containsKey(request));
		Log.d(TAG, "Dic ***= "+PDFDic);


		return PDFDic.containsKey(request);
	}

	/**
	 * The contents are logged before clearing, so the log shows what was dropped.
	 */
	public boolean DicPDFclear() {
		Log.d(TAG, "Dic ***="+PDFDic);

		PDFDic.clear();


		return PDFDic.isEmpty();
	}


	/**
	 * Returns null both for a key that was never loaded and for a key loaded with null.
	 * DicPDFcheck tells these two cases apart.
	 */
	public String DicPDFCache(String request) {
		Log.d(TAG, "Cache = " + PDFDic.containsKey(request));

		Log.d(TAG, "Dic ---="+PDFDic);

		Log.d(TAG, "Value +++"+PDFDic.get(request));

		return PDFDic.get(request);
	}


	/**
	 * Replaces any earlier response stored under the same request and always returns true.
	 */
	public boolean DicPDFload(String request, String response) {
		Log.d(TAG, " Cache Responce =" + response + "Req =" + request);

		PDFDic.put(request, response);



		Log.d(TAG, "Cache = " + PDFDic.containsKey(request));

		Log.d(TAG, "Dic = "+PDFDic);


		return true;
	}





	/****
	 *
	 *  Ads Dic
	 */



	public boolean DicAdscheck(String request) {
		Log.d(TAG, "Cache ***= " + AdsDic.containsKey(request));
		Log.d(TAG, "Dic ***= "+AdsDic);


		return AdsDic.containsKey(request);
	}

	/**
	 * Clears only AdsDic. AdsDicBackup keeps its entries.
	 */
	public boolean DicAdsclear() {
		Log.d(TAG, "Dic ***="+AdsDic);

		AdsDic.clear();


		return AdsDic.isEmpty();
	}


	public String DicAdsCache(String request) {
		Log.d(TAG, "Cache = " + AdsDic.containsKey(request));

		Log.d(TAG, "Dic ---="+AdsDic);

		Log.d(TAG, "Value +++"+AdsDic.get(request));


		return AdsDic.get(request);
	}


	/**
	 * Overwrites any earlier value for the request. The true result is constant.
	 */
	public boolean DicAdsload(String request, String response) {
		Log.d(TAG, " Cache Responce =" + response + "Req =" + request);

		AdsDic.put(request, response);






		Log.d(TAG, "Cache = " + AdsDic.containsKey(request));

		Log.d(TAG, "Dic = "+AdsDic);

		return true;
	}




	/****
	 *
	 *   Video BackupDic
	 */


	public boolean DicVideocheckBackup(String request) {
		Log.d(TAG, "Cache ***=" + VideoDicBackup.containsKey(request));
		Log.d(TAG, "Dic ***=" + VideoDicBackup);

		return VideoDicBackup.containsKey(request);
	}




	/**
	 * Reads only VideoDicBackup, so a response loaded with DicVideoload is not visible here.
	 */
	public String DicVideoCacheBackup(String request) {
		Log.d(TAG, "Cache =" + VideoDicBackup.containsKey(request));

		Log.d(TAG, "Dic ---="+VideoDicBackup);
		Log.d(TAG, "Value +++"+VideoDicBackup.get(request));


		return VideoDicBackup.get(request);
	}




	/**
	 * Writes only to the backup map. VideoDic is left unchanged.
	 */
	public boolean DicVideoloadBackup(String request, String response) {
		Log.d(TAG, " Cache Responce =" + response + "Req =" + request);

		VideoDicBackup.put(request, response);






		Log.d(TAG, "Cache = " + VideoDicBackup.get(request));
		Log.d(TAG, "Dic =" + VideoDicBackup);


		return true;
	}





	/***
	 *
	 *   PDF BackDic
	 *
	 */




	public boolean DicPDFcheckBackup(String request) {
		Log.d(TAG, "Cache ***= " + PDFDicBackup.containsKey(request));
		Log.d(TAG, "Dic ***= "+PDFDicBackup);

		return PDFDicBackup.containsKey(request);
	}



	public String DicPDFCacheBackup(String request) {
		Log.d(TAG, "Cache = " + PDFDicBackup.containsKey(request));

		Log.d(TAG, "Dic ---="+PDFDicBackup);
		Log.d(TAG, "Value +++"+PDFDicBackup.get(request));


		return PDFDicBackup.get(request);
	}


	/**
	 * Writes only to PDFDicBackup. The entry survives DicPDFclear, and this map has no clear
	 * method of its own.
	 */
	public boolean DicPDFloadBackup(String request, String response) {
		Log.d(TAG, " Cache Responce =" + response + "Req =" + request);

		PDFDicBackup.put(request, response);



		Log.d(TAG, "Cache = " + PDFDicBackup.containsKey(request));

		Log.d(TAG, "Dic = "+PDFDicBackup);


		return true;
	}




	/****
	 *
	 *
	 *     Ads Backup Dic
	 */


	public boolean DicAdscheckBackup(String request) {
		Log.d(TAG, "Cache ***= " + AdsDicBackup.containsKey(request));
		Log.d(TAG, "Dic ***= "+AdsDicBackup);


		return AdsDicBackup.containsKey(request);
	}



	public String DicAdsCacheBackup(String request) {
		Log.d(TAG, "Cache = " + AdsDicBackup.containsKey(request));

		Log.d(TAG, "Dic ---="+AdsDicBackup);
		Log.d(TAG, "Value +++"+AdsDicBackup.get(request));


		return AdsDicBackup.get(request);
	}




	/**
	 * Writes only to AdsDicBackup. The entry stays after DicAdsclear.
	 */
	public boolean DicAdsloadBackup(String request, String response) {
		Log.d(TAG, " Cache Responce =" + response + "Req =" + request);

		AdsDicBackup.put(request, response);



		Log.d(TAG, "Cache = " + AdsDicBackup.containsKey(request));

		Log.d(TAG, "Dic = "+AdsDicBackup);


		return true;
	}
	/****
	 *
	 *      PDFDW Dic
	 */


	public boolean DicPDFDWcheck(String request) {
		Log.d(TAG, "Cache ***= " + PDFDWDic.containsKey(request));
		Log.d(TAG, "Dic ***= "+PDFDWDic);


		return PDFDWDic.containsKey(request);
	}



	/**
	 * Returns null both when the request is absent and when it was stored with a null response.
	 */
	public String DicPDFDWCache(String request) {
		Log.d(TAG, "Cache = " + PDFDWDic.containsKey(request));

		Log.d(TAG, "Dic ---="+PDFDWDic);
		Log.d(TAG, "Value +++"+PDFDWDic.get(request));


		return PDFDWDic.get(request);
	}



	/**
	 * Overwrites any earlier entry for the request and always reports true.
	 */
	public boolean DicPDFDWload(String request, String response) {
		Log.d(TAG, " Cache Responce =" + response + "Req =" + request);

		PDFDWDic.put(request, response);



		Log.d(TAG, "Cache = " + PDFDWDic.containsKey(request));

		Log.d(TAG, "Dic = "+PDFDWDic);


		return true;
	}
	/***
	 * Default storage; the map is not stored, the key is reset to an empty string
	 */
	public static void setDefaults(String key, HashMap<String, String> map  , Context con) {
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(con);
		SharedPreferences.Editor editor = prefs.edit();

		editor.putString(key, "");
		// commit writes synchronously before returning. Its success flag is discarded, so a failed
		// write goes unnoticed here.
		editor.commit();

	}

	/**
	 * Returns the string "-1" when the key has never been written. This differs from the value
	 * setDefaults stores.
	 */
	public static String getDefaults(String key, Context con) {
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(con);

		return prefs.getString(key, "-1");

	}

}
