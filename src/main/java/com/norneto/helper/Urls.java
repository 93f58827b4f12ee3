/*
 * Holds public, reassignable base addresses for catalogue, classifieds and video content in tr and
 * en variants, plus a shared language string.
 */
package com.norneto.helper;

public class Urls {

	public static String catTR = "http://cms.example/katalogCMS/app/catalogue/tr/";
	
	public static String catEN = "http://cms.example/katalogCMS/app/catalogue/en/";
	
	
	
	public static String classEN = "http://cms.example/katalogCMS/app/classifieds/en/";
	
	public static String classTR = "http://cms.example/katalogCMS/app/classifieds/tr/";
	
	
	
	public static String videoEN = "http://cms.example/katalogCMS/app/videos/en/";
	
	public static String videoTR = "http://cms.example/katalogCMS/app/videos/tr/";

	/**
	 * Not final, so any code can reassign this or any of the addresses at runtime.
	 */
	public static String language ="";
	
}
