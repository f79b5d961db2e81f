/*
 * Spawns two ChikeiChara stacked at x 640, y 432 and 495, 63 apart, moving with y speed -150 under
 * StraightMover_C; it stops at the first null from searchChikei.
 */
package lorlavel.shooters;

import lorlavel.GraphicsInfo;
import lorlavel.movers.StraightMover_C;
import lorlavel.supers.ChikeiChara;
import lorlavel.supers.Shooter;
import lorlavel.supers.Stage;

public class ChikeiShooter_T extends Shooter
{
	public void shoot(GraphicsInfo ginfo, Stage stage)
	{
		for(int i =0; i<2; i++){
			ChikeiChara chikei = stage.searchChikei();
			if (chikei == null) return;
			chikei.mover = StraightMover_C.singleton;
			chikei.position.x = 640;
			// i=1 places the second piece 63 further in positive y.
			chikei.position.y = 432+i*63;
			chikei.vector.x = 0;
			chikei.vector.y = -150;

			chikei.setVisible(ginfo, true);
		}
	}

	static public ChikeiShooter_T singleton = new ChikeiShooter_T();
}
