/*
 * Steers a ZakoChara toward the player. During the first 10 ms of each second of its age, it
 * re-aims its vector at the player's current position at speed 100. Otherwise it keeps drifting on
 * the last vector. It is hidden past 128 units sideways or 240 vertically.
 */
package lorlavel.movers;

import lorlavel.GraphicsInfo;
import lorlavel.supers.Stage;
import lorlavel.supers.Vector2D;
import lorlavel.supers.ZakoChara;
import lorlavel.supers.ZakoMover;

public class ChaseMover extends ZakoMover
{
	/**
	 * Scratch vector holding the chara's position for the subtraction; the singleton shares it
	 * across every chara it moves.
	 */
	private Vector2D v = new Vector2D(); // 作業用

	public void move(GraphicsInfo ginfo, Stage stage, ZakoChara zako)
	{
		// 画面外に出たら消滅処理
		if (zako.position.x < -128 || zako.position.x > stage.getWidth()+128
			|| zako.position.y < -240 || zako.position.y > stage.getHeight()+240)
		{
			zako.visible = false;
		}

		long tpassed = ginfo.currenttime - zako.getStartTime();


		//---ベクトルを更新---
		if ((tpassed % 1000) < 10)
		{
			zako.vector.x = stage.getPlayer().position.x;
			zako.vector.y = stage.getPlayer().position.y; // プレイヤーの位置から
			v.x = zako.position.x; // ゾウアンの位置をひいて
			v.y = zako.position.y;
			zako.vector.subVector(v);
			zako.vector.normalize();
			double l = 100.0;
			zako.vector.x *= l;
			zako.vector.y *= l;
		}
		zako.position.x += zako.vector.x * ginfo.frametime; // 位置を更新
		zako.position.y += zako.vector.y * ginfo.frametime;
	}

	static public ChaseMover singleton = new ChaseMover();
}
