/*
 * Spawns one HaikeChara at the fixed point (1280, 20) with vector (-220, 0), moved by
 * StraightMover_H; it does nothing when searchHaike returns null.
 */
package lorlavel.shooters;

import lorlavel.GraphicsInfo;
import lorlavel.movers.StraightMover_H;
import lorlavel.supers.HaikeChara;
import lorlavel.supers.Shooter;
import lorlavel.supers.Stage;

public class BasicShooter_H extends Shooter
{
	public void shoot(GraphicsInfo ginfo, Stage stage)
	{
		HaikeChara haike = stage.searchHaike();
		if (haike == null) return;
		// Assigning the mover makes the chara follow the straight-line rule.
		haike.mover = StraightMover_H.singleton;
		haike.position.x = 1280;
		haike.position.y = 20;
		haike.vector.x = -220;
		haike.vector.y = 0;

		haike.setVisible(ginfo, true);
	}

	static public BasicShooter_H singleton = new BasicShooter_H();
}
