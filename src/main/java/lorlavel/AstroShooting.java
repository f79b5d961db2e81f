/*
 * Opens a fixed-size, double-buffered window and drives a render loop from a timer thread, while
 * key events write into a key-state array shared with that loop. On each tick, render measures the
 * elapsed time, clears the back buffer, passes the frame data to the current display's show, and
 * then flips the buffers. The tick then sleeps to hold the frame rate near the target.
 */
package lorlavel;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.image.BufferStrategy;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.JFrame;

public class AstroShooting{
	public static void main(String args[]) {
		AstroShooting ast = new AstroShooting();
		ast.start();
	}

	JFrame mainwindow;
	BufferStrategy strategy;

	MyGameDisplay display = new MyGameDisplay();

	AstroShooting() {
		mainwindow = new JFrame(" シューティング レイズ (v1.20)　　め ざ せ １００万点 ！！");
		mainwindow.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		mainwindow.setSize(1280,400);
		mainwindow.setLocationRelativeTo(null);
		mainwindow.setVisible(true);
		mainwindow.setResizable(false);
		mainwindow.setIgnoreRepaint(true);
		// The buffer strategy is created after setVisible because the window must be displayable
		// first; drawing then goes to an off-screen buffer that strategy.show() makes visible.
		mainwindow.createBufferStrategy(2);
		strategy = mainwindow.getBufferStrategy();
		mainwindow.addKeyListener(new MyKeyAdapter());
	}

	void start(){
		Timer t = new Timer();;
		t.schedule(new RenderTask(),0,(20));
	}


	long lasttime = System.currentTimeMillis();
	GraphicsInfo ginfo = new GraphicsInfo();

	void render(){
		long time = System.currentTimeMillis();
		// Seconds since the previous render; for example, 20 ms gives 0.02.
		ginfo.frametime = 0.001*(time-lasttime);
		lasttime = time;
		ginfo.currenttime = time;

		Graphics2D g = (Graphics2D)
				strategy.getDrawGraphics();
		g.setBackground(Color.black);
		g.clearRect(0,0,mainwindow.getWidth(),
				mainwindow.getHeight());
		ginfo.g = g;

		display.getCurrentDisplay().show(ginfo);

		g.dispose();
		strategy.show();
	}





	long error=0L;
	int fps = 52;//目標とするFPS
	/**
	 * Times are kept in fixed point, as milliseconds shifted left 16 bits; at 52 fps this is
	 * 65536000/52 = 1260307, about 19.23 ms.
	 */
	long idealSleep = 1000*65536/fps;//理想的なスリープ時間
	long oldTime;
	long newTime = System.currentTimeMillis()<<16;

	class RenderTask extends TimerTask{
		@Override
		public void run()
		{
			oldTime = newTime;
			render();

			newTime = System.currentTimeMillis()<<16;
			// The ideal frame time minus this frame's render time, minus the previous frame's
			// oversleep.
			long sleepTime =
					idealSleep - (newTime - oldTime) - error;//残り待ち時間

			//負の値は回避
			if(sleepTime<(2<<16))
			{
				sleepTime = 2<<16;
			}

			oldTime = newTime;

			try {
				Thread.sleep(sleepTime>>16);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}

			newTime = System.currentTimeMillis()<<16;
			// The amount by which the actual sleep exceeded the requested one; it is deducted from
			// the next frame's sleep.
			error = newTime - oldTime - sleepTime;//誤差を求める
		}
	}


	class MyKeyAdapter extends KeyAdapter {
		@Override
		public void keyPressed(KeyEvent e) {
			setValue(e.getKeyCode(),true);
		}
		@Override
		public void keyReleased(KeyEvent e) {
			setValue(e.getKeyCode(),false);
		}
		private void setValue(int keycode,boolean b){
			// Indices 0–9 are the arrows, A, D, W, S, space and V; any other key is ignored.
			boolean keystate[] = ginfo.keystate;// < ginfo->keystateへのアクセス
			switch(keycode){
			case KeyEvent.VK_LEFT: keystate[0] = b; break;
			case KeyEvent.VK_RIGHT: keystate[1] = b; break;
			case KeyEvent.VK_UP: keystate[2] = b; break;
			case KeyEvent.VK_DOWN: keystate[3] = b; break;
			case KeyEvent.VK_A: keystate[4] = b; break;
			case KeyEvent.VK_D: keystate[5] = b; break;
			case KeyEvent.VK_W: keystate[6] = b; break;
			case KeyEvent.VK_S: keystate[7] = b; break;
			case KeyEvent.VK_SPACE: keystate[8] = b; break;
			case KeyEvent.VK_V: keystate[9] = b; break;
			}
		}
	}
}
