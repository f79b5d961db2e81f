/*
 * Spawns a row of four ChikeiChara at x 1340, 1403, 1466 and 1529, all at one height picked at
 * random per call, moving with x speed -100 under StraightMover_C.
 */
package lorlavel.shooters;

import lorlavel.GraphicsInfo;
import lorlavel.movers.StraightMover_C;
import lorlavel.supers.ChikeiChara;
import lorlavel.supers.Shooter;
import lorlavel.supers.Stage;

public class ChikeiShooter_Y extends Shooter
{
	public void shoot(GraphicsInfo ginfo, Stage stage)
	{
		// Random int 0 to 3 drawn once, so the row stays level; 2 gives y = 86+160 = 246.
		int takasa = (int)(Math.random()*4);
		for(int i =0; i<4; i++){
			ChikeiChara chikei = stage.searchChikei();
			if (chikei == null) return;
			chikei.mover = StraightMover_C.singleton;
			chikei.position.x = 1280+60+i*63;
			chikei.position.y = 86+80*takasa;
			chikei.vector.x = -100;
			chikei.vector.y =0;

			chikei.setVisible(ginfo, true);
		}
	}

	static public ChikeiShooter_Y singleton = new ChikeiShooter_Y();
}
