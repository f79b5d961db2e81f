package lorlavel.supers;

import lorlavel.GraphicsInfo;

public class BulletChara extends GameChara {
	public BulletMover mover=null;
	protected long starttime;
	public Vector2D vector=new Vector2D();
	public BulletChara() {
		visible=false;
		// Fits the drawn bullets: about the radius of the enemies' 11x11 balls, and between the half
		// height and the half length of the player's 20x4 bolts.
		size=5;
	}
	@Override
	public GameChara draw(GraphicsInfo ginfo, Stage stage) {
		// The mover runs before the visibility check, so hidden bullets still move.
		if(mover!=null) mover.move(ginfo, stage, this);
		return super.draw(ginfo, stage);
	}
	public void setVisible(GraphicsInfo ginfo,boolean b) {
		visible=b;
		// Only showing resets the start time; hiding keeps the old one.
		if(b) this.starttime=ginfo.currenttime;
	}
	public long getStartTime() {
		return this.starttime;
	}
}
