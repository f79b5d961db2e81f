/*
 * Enemy character that starts hidden with size 15; each draw first lets its optional mover update
 * position and state, then runs the base draw. Showing it stamps the current time for
 * getStartTime.
 */
package lorlavel.supers;

import lorlavel.GraphicsInfo;

public class ZakoChara extends GameChara {
	public ZakoMover mover = null;
	protected long starttime;
	public Vector2D vector=new Vector2D();

	public ZakoChara() {
		this.visible = false;
		// hitTest uses this size: two zakos hit below a distance of 30.
		this.size = 15;
	}

	@Override
	public GameChara draw(GraphicsInfo ginfo, Stage stage) {
		if (mover != null) {
			mover.move(ginfo, stage, this);
		}
		return super.draw(ginfo, stage);
	}

	public void setVisible(GraphicsInfo ginfo, boolean z) {
		this.visible = z;
		// Hiding keeps the earlier stamp, so getStartTime still reports the last appearance.
		if (z) {
			this.starttime = ginfo.currenttime;
		}
	}

	public long getStartTime() {
		return this.starttime;
	}
}
