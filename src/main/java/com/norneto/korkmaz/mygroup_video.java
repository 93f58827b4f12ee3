/*
 * Holder for one video entry's five strings, each with a setter and a getter; Video_Adapter reads
 * each entry's title and image URL to build a grid cell. desc has an initial value, and the other
 * four start null.
 */
package com.norneto.korkmaz;

class mygroup_video
{

	private String desc="";
	private String title;
	private String videoimageurl;
	private String videourl;
	private String idv;
		public void setvideoimageurl(String videoimageurl) {this.videoimageurl= videoimageurl;}
		public String getvideoimageurl() {return videoimageurl;}
		
		public void settitle(String title) {this.title= title;}
		public String gettitle() {return title;}
		
		public void setdesc(String desc) {this.desc= desc;}
		public String getdesc() { return desc;}
		
		public void setvideourl(String videourl) {this.videourl= videourl;}
		public String getvideourl(){	return videourl;}
		
		public void setidv(String idv){this.idv= idv;}
		public String getidv(){	return idv;	}

}
