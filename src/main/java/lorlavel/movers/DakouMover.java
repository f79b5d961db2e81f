/*
 * Moves a ZakoChara along its vector and adds a vertical sine sway whose phase comes from
 * Effect.linear(ginfo, 3000, 0, 2π); the chara is hidden past 32 units sideways or 128 vertically.
 */
package lorlavel.movers;

import lorlavel.GraphicsInfo;
import lorlavel.supers.Effect;
import lorlavel.supers.Stage;
import lorlavel.supers.ZakoChara;
import lorlavel.supers.ZakoMover;

public class DakouMover extends ZakoMover
{
	public void move(GraphicsInfo ginfo, Stage stage, ZakoChara zako)
	{
		// 画面外に出たら消滅処理
		if (zako.position.x < -32 || zako.position.x > stage.getWidth()+32
			|| zako.position.y < -128 || zako.position.y > stage.getHeight()+128)
		{
			zako.visible = false;
		}

		float maru_da = (float) Effect.linear(ginfo, 3000, 0, 2.0 * Math.PI);
		float dakou = ((float) Math.sin(maru_da)) * 0.5f;
		zako.position.x += zako.vector.x * ginfo.frametime;
		// The sway adds 500 × sin(phase) × 0.5 to the y speed, so it ranges from -250 to +250 on
		// top of vector.y.
		zako.position.y += zako.vector.y * ginfo.frametime + 500 * dakou * ginfo.frametime; // 位置を更新
	}

	static public DakouMover singleton = new DakouMover();
}
