/*
 * Plain mutable holder for nine strings (desc, title, like, cmd, fbshare, twshare, videoimageurl,
 * videourl and idv), each exposed through a matching setter and getter. Every field starts null,
 * and no method checks or changes what it stores.
 */
package com.norneto.korkmaz;

class mygroup_image
{

	private String desc;
	private String title;
	private String like;
	private String cmd;
	private String fbshare;
	private String twshare;
	private String videoimageurl;
	private String videourl;
	private String idv;


		/**
		 * Setters keep the reference as given and getters return it unchanged.
		 */
		public void setvideoimageurl(String videoimageurl) {this.videoimageurl= videoimageurl;}
		public String getvideoimageurl() {return videoimageurl;}
		
		public void settitle(String title) {this.title= title;}
		public String gettitle() {return title;}
		
		public void setdesc(String desc) {this.desc= desc;}
		public String getdesc() { return desc;}
		
		public void setcmd(String cmd) {this.cmd= cmd;}
		public String getcmd(){ return cmd;}
		
		public void setlike(String like) {this.like= like;}
		public String getlike(){	return like;}
		
		public void setvideourl(String videourl) {this.videourl= videourl;}
		public String getvideourl(){	return videourl;}
		
		public void setfbshare(String fbshare){this.fbshare= fbshare;}
		public String getfbshare(){return fbshare;}
		
		public void settwshare(String twshare){this.twshare= twshare;}
		public String gettwshare(){ return twshare;}
		
		public void setidv(String idv){this.idv= idv;}
		public String getidv(){	return idv;	}

}
