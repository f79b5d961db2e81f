/*
 * Moves a HaikeChara in a straight line by its vector times frame time, hiding it past 128 units
 * horizontally or 32 vertically.
 */
package lorlavel.movers;

import lorlavel.GraphicsInfo;
import lorlavel.supers.HaikeChara;
import lorlavel.supers.HaikeMover;
import lorlavel.supers.Stage;

public class StraightMover_H extends HaikeMover
{
	public void move(GraphicsInfo ginfo, Stage stage, HaikeChara haike)
	{
		// 画面外に出たら消滅処理
		if (haike.position.x < -128 || haike.position.x > stage.getWidth()+128
			|| haike.position.y < -32 || haike.position.y > stage.getHeight()+32)
		{
			haike.visible = false;
		}

		// The vector is left untouched, so the motion stays whatever the shooter assigned.
		haike.position.x += haike.vector.x * ginfo.frametime; // 位置を更新
		haike.position.y += haike.vector.y * ginfo.frametime;
	}

	static public StraightMover_H singleton = new StraightMover_H();
}
