/*
 * Moves a ChikeiChara in a straight line by its vector times frame time, hiding it outside an
 * uneven margin: 64 on the left, 256 on the right, 128 above and below.
 */
package lorlavel.movers;

import lorlavel.GraphicsInfo;
import lorlavel.supers.ChikeiChara;
import lorlavel.supers.ChikeiMover;
import lorlavel.supers.Stage;

public class StraightMover_C extends ChikeiMover
{
	public void move(GraphicsInfo ginfo, Stage stage, ChikeiChara chikei)
	{
		// 画面外に出たら消滅処理
		if (chikei.position.x < -64 || chikei.position.x > stage.getWidth()+256
			|| chikei.position.y < -128 || chikei.position.y > stage.getHeight()+128)
		{
			chikei.visible = false;
		}

		// The vector is never changed here, so speed and direction stay as the shooter set them.
		chikei.position.x += chikei.vector.x * ginfo.frametime; // 位置を更新
		chikei.position.y += chikei.vector.y * ginfo.frametime;
	}

	static public StraightMover_C singleton = new StraightMover_C();
}
