/*
 * Places a ZakoChara on a growing spiral around the stage enemy. Its offset is rebuilt each call
 * as (0, age/50), turned by rotateVector(-age×0.001), then added to the enemy's position. Earlier
 * vectors therefore never accumulate.
 */
package lorlavel.movers;

import lorlavel.GraphicsInfo;
import lorlavel.supers.Stage;
import lorlavel.supers.ZakoChara;
import lorlavel.supers.ZakoMover;

public class TornadeMover extends ZakoMover
{
	public void move(GraphicsInfo ginfo, Stage stage, ZakoChara zako)
	{
		// 画面外に出たら消滅処理
		if (zako.position.x < -128 || zako.position.x > stage.getWidth()+320
			|| zako.position.y < -480 || zako.position.y > stage.getHeight()+480)
		{
			zako.visible = false;
		}

		long tpassed = ginfo.currenttime - zako.getStartTime();

		//---ベクトルを更新--- 敵の周りを広がりながら回転
		zako.vector.x = 0;
		// Long division: the radius rises by 1 every 50 ms. At 1000 ms it is 20, rotated with
		// -1.0.
		zako.vector.y = (tpassed/50);
		zako.vector.rotateVector(-tpassed * 0.001);

		zako.position.x = stage.getEnemy().position.x+ zako.vector.x; // 位置を更新
		zako.position.y = stage.getEnemy().position.y+ zako.vector.y;
	}

	static public TornadeMover singleton = new TornadeMover();
}
