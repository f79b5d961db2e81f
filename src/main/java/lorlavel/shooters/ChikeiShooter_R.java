/*
 * Spawns two ChikeiChara stacked at x 577, y -32 and -95, 63 apart, moving with y speed 150 under
 * StraightMover_C; it stops at the first null from searchChikei.
 */
package lorlavel.shooters;

import lorlavel.GraphicsInfo;
import lorlavel.movers.StraightMover_C;
import lorlavel.supers.ChikeiChara;
import lorlavel.supers.Shooter;
import lorlavel.supers.Stage;

public class ChikeiShooter_R extends Shooter
{
	public void shoot(GraphicsInfo ginfo, Stage stage)
	{
		for(int i =0; i<2; i++){
			ChikeiChara chikei = stage.searchChikei();
			if (chikei == null) return;
			chikei.mover = StraightMover_C.singleton;
			chikei.position.x = 640-63;
			// Each piece sits 63 further into negative y, so the column enters in order.
			chikei.position.y = -32-i*63;
			chikei.vector.x = 0;
			chikei.vector.y = 150;

			chikei.setVisible(ginfo, true);
		}
	}

	static public ChikeiShooter_R singleton = new ChikeiShooter_R();
}
