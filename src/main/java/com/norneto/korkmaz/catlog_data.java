/*
 * Plain mutable holder for five strings: a description, a title, an image URL, a video URL and an
 * id, each with a setter and a getter. Every field starts null and nothing is validated.
 */
package com.norneto.korkmaz;

class catlog_data
{

	private String desc;
	private String title;
	private String videoimageurl;
	private String videourl;
	private String idv;


	public void setvideoimageurl(String videoimageurl) 
	{
		this.videoimageurl = videoimageurl;
	}
	public String getvideoimageurl() 
	{
		return videoimageurl;
	}
	
	
	public void settitle(String title) 
	{
		this.title= title;
	}
	public String gettitle() {return title;}
	
	public void setdesc(String desc) 
	{
		this.desc= desc;
	}
	public String getdesc() 
	{ return desc;}
	
	public void setvideourl(String videourl) {this.videourl= videourl;}
	public String getvideourl(){return videourl;}
	
	public void setidv(String idv){this.idv= idv;}
	public String getidv()	{	return idv;}
	
}
