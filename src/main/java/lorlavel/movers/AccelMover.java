/*
 * Moves a ZakoChara along its current direction at a speed that grows with its age, and hides it
 * once it leaves the stage by more than 32 units.
 */
package lorlavel.movers;

import lorlavel.GraphicsInfo;
import lorlavel.supers.Stage;
import lorlavel.supers.ZakoChara;
import lorlavel.supers.ZakoMover;

public class AccelMover extends ZakoMover
{
	public void move(GraphicsInfo ginfo, Stage stage, ZakoChara zako)
	{
		// 画面外に出たら消滅処理
		if (zako.position.x < -32 || zako.position.x > stage.getWidth()+32
			|| zako.position.y < -32 || zako.position.y > stage.getHeight()+32)
		{
			zako.visible = false;
		}

		long tpassed = ginfo.currenttime - zako.getStartTime();

		//---ベクトルを更新---
		zako.vector.normalize();				// 一旦大きさを1に

		double l = 50; //スピードの初期値
		// Speed stays 50 for the first 2000 ms, then adds 0.08 per ms of total age; at 2500 ms it
		// is 50+200=250.
		if (tpassed > 2000) l +=tpassed*0.08; //加速

		zako.vector.x *= l; //スピードを設定
		zako.vector.y *= l;

		zako.position.x += zako.vector.x * ginfo.frametime; // 位置を更新
		zako.position.y += zako.vector.y * ginfo.frametime;
	}

	static public AccelMover singleton = new AccelMover();
}
