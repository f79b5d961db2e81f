/*
 * Spawns one ChikeiChara at the fixed point (1340, 0) with vector (-500, 0), moved by
 * StraightMover_C; it does nothing when searchChikei returns null.
 */
package lorlavel.shooters;

import lorlavel.GraphicsInfo;
import lorlavel.movers.StraightMover_C;
import lorlavel.supers.ChikeiChara;
import lorlavel.supers.Shooter;
import lorlavel.supers.Stage;

public class BasicShooter_C extends Shooter
{
	public void shoot(GraphicsInfo ginfo, Stage stage)
	{
		ChikeiChara chikei = stage.searchChikei();
		if (chikei == null) return;
		// Assigning the mover makes the chara follow the straight-line rule.
		chikei.mover = StraightMover_C.singleton;
		chikei.position.x = 1340;
		chikei.position.y = 0;
		chikei.vector.x = -500;
		chikei.vector.y = 0;

		chikei.setVisible(ginfo, true);
	}

	static public BasicShooter_C singleton = new BasicShooter_C();
}
