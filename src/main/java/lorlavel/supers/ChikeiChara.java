/*
 * Terrain-like character that starts hidden with size 30; each draw first lets its optional mover
 * update it, then runs the base draw. Showing it stamps the current time, which getStartTime
 * returns.
 */
package lorlavel.supers;

import lorlavel.GraphicsInfo;

public class ChikeiChara extends GameChara {
	public ChikeiMover mover=null;
	protected long starttime;
	public Vector2D vector=new Vector2D();
	public ChikeiChara() {
		visible=false;
		size=30;
	}
	@Override
	public GameChara draw(GraphicsInfo ginfo, Stage stage) {
		if(mover!=null) mover.move(ginfo, stage, this);
		return super.draw(ginfo, stage);
	}
	public void setVisible(GraphicsInfo ginfo,boolean c) {
		visible=c;
		// Only showing stamps the time; hiding keeps the earlier value, so getStartTime still
		// reports the last appearance.
		if(c) this.starttime=ginfo.currenttime;
	}
	public long getStartTime() {
		return this.starttime;
	}
}
