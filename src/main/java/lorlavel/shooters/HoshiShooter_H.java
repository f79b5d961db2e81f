/*
 * Spawns one HaikeChara at x 1280, with a random y in [0, 400) and a random x speed between -80
 * and -1080, moved by StraightMover_H; it does nothing when searchHaike returns null.
 */
package lorlavel.shooters;

import lorlavel.GraphicsInfo;
import lorlavel.movers.StraightMover_H;
import lorlavel.supers.HaikeChara;
import lorlavel.supers.Shooter;
import lorlavel.supers.Stage;

public class HoshiShooter_H extends Shooter
{
	public void shoot(GraphicsInfo ginfo, Stage stage)
	{
		HaikeChara haike = stage.searchHaike();
		if (haike == null) return;
		haike.mover = StraightMover_H.singleton;
		haike.position.x = 1280;
		haike.position.y = Math.random()*400;
		// Each star gets its own speed, so stars drift at different rates.
		haike.vector.x = -80-Math.random()*1000;
		haike.vector.y = 0;

		haike.setVisible(ginfo, true);
	}

	static public HoshiShooter_H singleton = new HoshiShooter_H();
}
