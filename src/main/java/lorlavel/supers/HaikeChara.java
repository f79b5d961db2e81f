/*
 * Hidden-by-default character whose draw first lets its optional mover update it, then runs the
 * base draw; showing it stamps the current time.
 */
package lorlavel.supers;

import lorlavel.GraphicsInfo;

public class HaikeChara extends GameChara {
	public HaikeMover mover=null;
	protected long starttime;
	public Vector2D vector=new Vector2D();
	public HaikeChara() {
		// Size is left at its default 0.0, so hitTest against this object depends only on the
		// other object's size.
		visible=false;
	}
	@Override
	public GameChara draw(GraphicsInfo ginfo, Stage stage) {
		if(mover!=null) mover.move(ginfo, stage, this);
		return super.draw(ginfo, stage);
	}
	public void setVisible(GraphicsInfo ginfo,boolean h) {
		visible=h;
		if(h) this.starttime=ginfo.currenttime;
	}
	public long getStartTime() {
		return this.starttime;
	}
}
