/*
 * Runs a side-scrolling shooter as a small state machine. The outer display holds four inner
 * screens: title, main play, game over and stage clear. Each screen's show method draws one frame
 * and then picks the next screen by assigning the inherited current field. Play runs through a
 * fixed list of three stages indexed by stagenum. Main play hands drawing and hit testing to the
 * current stage, then sets the next screen's start time through setStartTime as it switches. The
 * game-over and clear screens time their animations from that starttime. The score, the day's high
 * score and five square-wave clips built on the title screen are shared by all screens, and the
 * score and clips are static.
 */
package lorlavel;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Polygon;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.LineUnavailableException;

import lorlavel.stage.Stage1;
import lorlavel.stage.Stage2;
import lorlavel.stage.Stage3;
import lorlavel.supers.BeepBox;
import lorlavel.supers.Effect;
import lorlavel.supers.GameDisplay;
import lorlavel.supers.Stage;

/**
 * The outer object only owns the shared state and the four screens; its own show is empty, so each
 * frame is drawn by the inner screen that current points at.
 */
public class MyGameDisplay extends GameDisplay {
//	フィールド
	GameDisplay title,main,over,clear;				//各状態
	/**
	 * Seven bold fonts, from 18-point serif up to 60-point sans-serif, created once and shared by
	 * the inner screens instead of being built every frame.
	 */
	private Font sssfont = new Font("Serif",Font.BOLD,18);		//XS
	private Font ssfont = new Font("Serif",Font.BOLD,20);			//S
	private Font sfont = new Font("Serif",Font.BOLD,23);			//SM
	private Font mfont = new Font("Serif",Font.BOLD,24);			//M
	private Font mlfont = new Font("Serif",Font.BOLD,26);		//ML
	private Font lfont = new Font("SansSerif",Font.BOLD,40);		//L
	private Font llfont = new Font("SansSerif",Font.BOLD,60);		//XL

	/**
	 * Play order: stagenum indexes this list, so index 0 is the first stage, and stagelist.size()
	 * (three) marks the end of the game on the clear screen.
	 */
	ArrayList<Stage> stagelist = new ArrayList<Stage>();	//ステージリストの作成
	/**
	 * The stage being played; main play, game over and stage clear all draw from it and read the
	 * player and enemy positions from it.
	 */
	Stage stage = null;												//現在のステージ
	/**
	 * Advanced by the clear screen and reset to 0 whenever play starts from the title.
	 */
	int stagenum = 0;												//現在のステージ番号

	/**
	 * Static, so it is reachable without an instance. Main play subtracts 15 on each call and a
	 * new game resets it to 0, so it can drop below zero.
	 */
	static public int p_score;										//プレイヤースコア
	/**
	 * Raised to p_score on the game-over screen and after the final stage; it belongs to this
	 * object, so a new display starts from 10000 again.
	 */
	int hi_score = 10000;											//当日のハイスコア

	//エフェクト音
	public static int beep_on = 0;		//エフェクト音の起動制御
	/**
	 * Each V press adds 0.5. Because 0.5 steps are exact in binary floating point, the title's ==
	 * tests against 0.5, 1 and 1.5 match reliably.
	 */
	public static double beep_vol = 0;	//初期設定は無し、0.0 => 0.5 => 1.0 => 1.5 で切替
	//C音の設定→
	static byte[] beepbyte_c = null;
	//B音(シ)の設定→
	static byte[] beepbyte_b = null;
	//G音(ソ)の設定→
	static byte[] beepbyte_g = null;
	//A音(ラ)の設定→
	static byte[] beepbyte_a = null;
	//F音(ファ)の設定→
	static byte[] beepbyte_f = null;
	/**
	 * All five clips use this rate with signed 8-bit mono samples, so one array byte is one sample
	 * and length / 20000 gives the duration in seconds; for example, 1000 bytes last 0.05 s.
	 */
	static int SAMPLE_RATE = 20000;		//サンプリング周波数 : 20000Hz
	/**
	 * Built on the title screen by the first V or Space press and left open afterwards; each
	 * rebuild closes the previous clip before replacing it.
	 */
	public static Clip clip_c = null;					//C
	public static Clip clip_b = null;					//B
	public static Clip clip_g = null;					//G
	public static Clip clip_a = null;					//A
	public static Clip clip_f = null;					//F

	/**
	 * Plays the start beep and the V confirmation beep through beep02, and the clear-screen flash
	 * sound through beep05.
	 */
	private BeepBox b_box = new BeepBox();

//	コンストラクタ
	public MyGameDisplay() {
		//現在抱えている、ディスプレイ状態を生成して、各フィールドの値とする
		title = new MyGameTitle();
		// All four screens are inner-class instances, so they read and write this object's
		// current, stage, score and font fields directly.
		main = new MyGameMain();
		over = new MyGameOver();
		clear = new MyStageClear();
		//現在の状態　を　タイトル　とする
		current = title;

		//ステージクラスを生成し、リストに登録　順にステージが進行→　以降、MyStageClearの処理で進行するようになる
		stagelist.add(new Stage1());
		// The order of adding is the order of play, since the clear screen advances by index.
		stagelist.add(new Stage2());
		stagelist.add(new Stage3());
		//最初のステージを指定　仮
		stage = stagelist.get(0);
	}

//	MyGameDisplayでは使わないので上書きしておく
	@Override
	public void show(GraphicsInfo ginfo) {
	}


//抽象クラスGameDisplayを継承した各内部クラス
//	ゲーム内部状態　タイトル
	class MyGameTitle extends GameDisplay {
		//フィールド
		Rectangle2D.Double lifemeter_y = new Rectangle2D.Double(100,365,30,25);	//ついでにLIFEMETERも作っておく
		/**
		 * back_a starts at x 638 and is 642 wide, so it ends at 1280 and darkens the right half
		 * behind the instructions; back_b is a thin blue bar under the title text.
		 */
		Rectangle2D.Double back_a = new Rectangle2D.Double(638,0,642,400);		//背景A
		Rectangle2D.Double back_b = new Rectangle2D.Double(134,150,367,10);	//背景B

		/**
		 * Each call draws one title frame and then handles keys. The first V or Space press builds
		 * the five clips, V steps the volume and beeps, and Space starts stage 0.
		 */
		@Override
		public void show(GraphicsInfo ginfo) {
			//グラフィックの方は各状態ごとにここで毎回描写していく方針
			//背景A
			ginfo.g.setColor(new Color(0.1f,0.1f,0.1f,0.8f));
			ginfo.g.fill(back_a);
			//背景B
			ginfo.g.setColor(new Color(0f,0f,1f,0.8f));
			ginfo.g.fill(back_b);
			//ゲームタイトル
			ginfo.g.setFont(llfont);
			ginfo.g.setColor(Color.CYAN);
			ginfo.g.drawString("Shooting Rays",105,160);

			//解説文の表示
			ginfo.g.setFont(sssfont);
			ginfo.g.setColor(Color.WHITE);
			//導入部分
			ginfo.g.drawString("■ はじめに",646,59);
			ginfo.g.drawString("本ゲームをダウンロード、遊んでいただき、ありがとうございます。",666,83);
			//ゲーム内容
			ginfo.g.drawString("■ ゲーム内容",646,113);
			ginfo.g.drawString("このゲームは、全３面の横スクロールシューティングゲームです。",666,137);
			//操作方法
			ginfo.g.drawString("■ 操作方法",646,168);
			ginfo.g.drawString("効果音（矩形波）を鳴らす場合は［Ｖ］キーを押して音量を設定",686,193);
			ginfo.g.drawString("して下さい。ゲームは［スペース］キーでスタートします。",666,215);
			ginfo.g.drawString("※ ＢＧＭ はありませんのでご了承願います。",686,237);
			ginfo.g.drawString("ゲーム中は［←］［→］［↑］［↓］キーで８方向に自機を移動、",686,263);
			ginfo.g.drawString("［スペース］キーでビームを発射します。オート連射ですが、押した",648,285);
			ginfo.g.drawString("ままだと自機の移動スピードがゆっくりになります。",666,307);
			ginfo.g.drawString("また、［Ａ］［Ｓ］［Ｄ］［Ｗ］キーでも自機を操作できますが、",686,331);
			ginfo.g.drawString("その場合、４方向移動となる代わりに攻撃力が高くなります。",666,353);

			//スタートメッセージ
			float maru_sel = (float)Effect.linear(ginfo, 3000, 0, 2*Math.PI);
			float mode_sel = (float)Math.sin(maru_sel)/2+0.5f;
			if(mode_sel > 0.9f)mode_sel = 0.9f;
			if(mode_sel < 0.1f)mode_sel = 0.1f;
			//スタートメッセージ表示
			ginfo.g.setFont(mlfont);
			ginfo.g.setColor(Color.BLUE);								//影
			// Each label is drawn twice: the full line in blue, one pixel up and left, as a
			// shadow, then only the key part on top in the pulsing colour.
			ginfo.g.drawString("・［スペース］キー　で　スタート",39,239);
			ginfo.g.setColor(new Color(0f,mode_sel,1f,mode_sel));		//表示
			ginfo.g.drawString("・［スペース］キー", 40,240);
			//音色変更メッセージ
			ginfo.g.setColor(Color.BLUE);
			ginfo.g.drawString("・［Ｖ］キー　で音量の変更 → 効果音",39,274);
			ginfo.g.setColor(new Color(0f,mode_sel,1f,mode_sel));
			ginfo.g.drawString("・［Ｖ］キー", 40,275);
			//音の表示も変更
			if(beep_vol == 1) {
				ginfo.g.setColor(new Color(0.5f,0f,0.5f,1f));	//中
				ginfo.g.drawString("中",529,274);
				ginfo.g.setColor(new Color(mode_sel,0f,mode_sel,mode_sel));
				ginfo.g.drawString("中",530,275);
			}
			else if(beep_vol == 0.5) {
				ginfo.g.setColor(Color.BLUE);	//小
				ginfo.g.drawString("小",529,274);
				ginfo.g.setColor(new Color(0f,mode_sel,1f,mode_sel));
				ginfo.g.drawString("小",530,275);
			}
			else if(beep_vol == 1.5) {
				ginfo.g.setColor(Color.RED);	//大
				ginfo.g.drawString("大",529,274);
				ginfo.g.setColor(new Color(mode_sel,0.5f,0.5f,mode_sel));
				ginfo.g.drawString("大",530,275);

			}
			else {
				ginfo.g.setColor(Color.GRAY);
				ginfo.g.drawString("無し",529,274);
			}

			ginfo.g.setColor(Color.GRAY);
			ginfo.g.drawString("・　終　 了　→ ウィンドウ［×］をクリック",40,320);
			//スコア表示
			ginfo.g.setColor(Color.BLUE);
			ginfo.g.setFont(mfont);
			// The score lines use the same shadow trick: blue offset by one pixel, then cyan on
			// top. p_score here is whatever the last game ended with.
			ginfo.g.drawString("SCORE: " + p_score,371,389);						//スコア
			ginfo.g.drawString("TODAY'S HI-SCORE: " + hi_score,641,389);			//ハイスコア
			ginfo.g.setColor(Color.CYAN);
			ginfo.g.drawString("SCORE: " + p_score,370,388);						//スコア
			ginfo.g.drawString("TODAY'S HI-SCORE: " + hi_score,640,388);			//ハイスコア
			ginfo.g.setFont(sfont);
			ginfo.g.setColor(new Color(0,0.4f,0,0.8f));
			ginfo.g.drawString("ZONE．＿",1101,388);
			ginfo.g.setColor(new Color(0,0.9f,0,0.8f));
			ginfo.g.drawString("ZONE．＿",1100,387);
			//下の枠に隠れる部分を灰色の枠で分からなくするところ
			ginfo.g.setColor(Color.GRAY);
			//LIFEMETER(Y)を表示
			for (int w=0; w<7; w++) {		//LIFEMETERの枠を表示
				// Seven empty 30-px cells from x 100 to 310 outline the shield meter; one
				// rectangle is reused by moving its x on each pass.
				lifemeter_y.x = 100+w*30;
				ginfo.g.draw(lifemeter_y);
			}
			//SHIELD表示
			ginfo.g.setFont(ssfont);
			ginfo.g.setColor(new Color(0,0.2f,1f,1f));
			ginfo.g.drawString("SHIELD",19,384);

			//キーの操作　(矩形波の場合)　keystate[9]:[V]キー、keystate[8]:[スペース]キー
			if( (ginfo.keystate[9] && beep_on == 0) || (ginfo.keystate[8] && beep_on == 0) ) {
				// Set first, so the clips are built only once and later V or Space presses skip
				// this block. The clear screen sets it back to 0 when a beep fails, which makes
				// the next title frame close the old clips and build them again.
				beep_on = 1;
				//[V]を選択したらtrue(追加で[space]キー)
				boolean vkey = false;
				// When V is held, even together with Space, this block only builds the sounds;
				// only a press without V goes on to start play below.
				if(ginfo.keystate[9])vkey = true;

				//C音(4186Hz)→
				beepbyte_c = new byte[600];			//サイズ 600 byte = 0.03秒
				//1周期(1回分のHiとLo)分のバイト数を求める
				double period_c = SAMPLE_RATE / 4186.0;
				// 20000 / 4186 = about 4.78 samples a period. r counts half periods, so
				// Math.round(r) changes parity every half period: a 4186 Hz square wave.
				for (int i = 0; i < beepbyte_c.length; i++) {
					// 2 * i is an int, but dividing by the double period keeps r fractional. For
					// example, i = 3 gives 6 / 4.78 ≈ 1.26, which rounds to 1 (odd), so sample 3
					// is low (-5).
					double r = 2 * i / period_c;
					// A level of ±5 out of the signed 8-bit range of ±127 keeps this tone quiet;
					// the other tones use 12, 5, 6 and 24.
					beepbyte_c[i] = Math.round(r) % 2 == 0 ? (byte)(5) : (byte)(-5);
					//Math.round(r) の偶奇で Hi と Lo を切り替える
				}
				//C音の情報
				AudioFormat af_c = new AudioFormat(SAMPLE_RATE, 8, 1, true, true);
				//					サンプルレート, サンプルサイズ(8bit), チャンネル数(1:Mono), 符号あり, ビッグエンディアン
				DataLine.Info info_c = new DataLine.Info(Clip.class,af_c);
				//C音の終わり↑

				//B音(247Hz)→
				beepbyte_b = new byte[500];
				//1周期(1回分のHiとLo)分のバイト数を求める
				double period_b = SAMPLE_RATE / 247.0;
				// 20000 / 247 = about 81 samples a period, so the level flips about every 40
				// samples. The 500 samples last 0.025 s.
				for (int i = 0; i < beepbyte_b.length; i++) {
					double r = 2 * i / period_b;
					beepbyte_b[i] = Math.round(r) % 2 == 0 ? (byte)(12) : (byte)(-12);
				}
				//情報
				AudioFormat af_b = new AudioFormat(SAMPLE_RATE, 8, 1, true, true);
				//					サンプルレート, サンプルサイズ(8bit), チャンネル数(1:Mono), 符号あり, ビッグエンディアン
				DataLine.Info info_b = new DataLine.Info(Clip.class,af_b);
				//B音の終わり↑

				//G音(6272Hz)→
				beepbyte_g = new byte[600];			//キーを押した時間を伸ばすにはここをすこし大きくする
				//1周期(1回分のHiとLo)分のバイト数を求める
				double period_g = SAMPLE_RATE / 6272.0;
				// 20000 / 6272 = about 3.19 samples a period. The 600 samples last 0.03 s.
				for (int i = 0; i < beepbyte_g.length; i++) {
					double r = 2 * i / period_g;
					beepbyte_g[i] = Math.round(r) % 2 == 0 ? (byte)(5) : (byte)(-5);
				}
				//情報
				AudioFormat af_g = new AudioFormat(SAMPLE_RATE, 8, 1, true, true);
				//					サンプルレート, サンプルサイズ(8bit), チャンネル数(1:Mono), 符号あり, ビッグエンディアン
				DataLine.Info info_g = new DataLine.Info(Clip.class,af_g);
				//G音の終わり↑

				//A音(7040Hz)→
				beepbyte_a = new byte[200];			//キーを押した時間を伸ばすにはここをすこし大きくする
				//1周期(1回分のHiとLo)分のバイト数を求める
				double period_a = SAMPLE_RATE / 7040.0;
				// 20000 / 7040 = about 2.84 samples a period. The 200 samples last 0.01 s.
				for (int i = 0; i < beepbyte_a.length; i++) {
					double r = 2 * i / period_a;
					beepbyte_a[i] = Math.round(r) % 2 == 0 ? (byte)(6) : (byte)(-6);
				}
				//情報
				AudioFormat af_a = new AudioFormat(SAMPLE_RATE, 8, 1, true, true);
				//					サンプルレート, サンプルサイズ(8bit), チャンネル数(1:Mono), 符号あり, ビッグエンディアン
				DataLine.Info info_a = new DataLine.Info(Clip.class,af_a);
				//A音の終わり↑

				//F音(44Hz)→
				beepbyte_f = new byte[1000];		//キーを押した時間を伸ばすにはここをすこし大きくする
				//1周期(1回分のHiとLo)分のバイト数を求める
				double period_f = SAMPLE_RATE / 44.0;
				// 20000 / 44 = about 455 samples a period, so the 1000 samples (0.05 s) hold about
				// two periods.
				for (int i = 0; i < beepbyte_f.length; i++) {
					double r = 2 * i / period_f;
					// F uses ±24, the highest level of the five, and the longest array.
					beepbyte_f[i] = Math.round(r) % 2 == 0 ? (byte)(24) : (byte)(-24);
				}
				//情報
				AudioFormat af_f = new AudioFormat(SAMPLE_RATE, 8, 1, true, true);
				//					サンプルレート, サンプルサイズ(8bit), チャンネル数(1:Mono), 符号あり, ビッグエンディアン
				DataLine.Info info_f = new DataLine.Info(Clip.class,af_f);
				//F音の終わり↑


				try {
					//音ができる部分
					//C音→
					if(clip_c != null) clip_c.close();	//作り直す前に古い音を閉じる
					// getLine returns a generic Line for the requested Clip info, hence the cast;
					// open then loads the whole array from offset 0 in the matching format.
					clip_c = (Clip)AudioSystem.getLine(info_c);
					//クリップを開く
					clip_c.open(af_c, beepbyte_c, 0, beepbyte_c.length);
					//B音→
					if(clip_b != null) clip_b.close();	//作り直す前に古い音を閉じる
					clip_b = (Clip)AudioSystem.getLine(info_b);
					//クリップを開く
					clip_b.open(af_b, beepbyte_b, 0, beepbyte_b.length);
					//G音→
					if(clip_g != null) clip_g.close();	//作り直す前に古い音を閉じる
					clip_g = (Clip)AudioSystem.getLine(info_g);
					//クリップを開く
					clip_g.open(af_g, beepbyte_g, 0, beepbyte_g.length);
					//A音→
					if(clip_a != null) clip_a.close();	//作り直す前に古い音を閉じる
					clip_a = (Clip)AudioSystem.getLine(info_a);
					//クリップを開く
					clip_a.open(af_a, beepbyte_a, 0, beepbyte_a.length);
					//F音→
					if(clip_f != null) clip_f.close();	//作り直す前に古い音を閉じる
					clip_f = (Clip)AudioSystem.getLine(info_f);
					//クリップを開く
					clip_f.open(af_f, beepbyte_f, 0, beepbyte_f.length);

				} catch (LineUnavailableException e) {
					// An exception skips whichever clips come after the failing one in this pass,
					// but beep_on stays 1, so play can still start below.
					e.printStackTrace();
				}
				//音ができるおわり

				//スタート制御
				if(vkey == false) {		//[V]キーが押されてなければ
					// Space without V starts play: stage 0 with a score of 0, initialised with
					// this frame's info before the start beep.
					current = main;
					stagenum = 0;		//ゼロ面
					p_score = 0;		//ゼロ点
					stage = stagelist.get(stagenum);
					stage.init(ginfo);	//現在のステージを初期化
					try {
						//ゲーム開始時に音が鳴る
						b_box.beep02();
					} catch (LineUnavailableException e) {
						e.printStackTrace();
					}
				}
			}
			//エフェクト音のおわり
			//音量の変更ができる部分
			if(ginfo.keystate[9]) {		//[V]キーが押されたら
				// Runs on each frame in which V reads as pressed; the 200 ms sleep below spaces
				// the steps out.
				beep_vol += 0.5;			//0.5ずつ上げる
				if(beep_vol >= 2)
					beep_vol = 0;			//0 => 0.5 => 1 => 1.5 => 0...

				//■エフェクト音の変更があったかを再確認できる
				ginfo.g.setFont(mlfont);
				// Redrawn here because the label drawn earlier in this frame still shows the value
				// from before the step.
				if(beep_vol == 1) {
					ginfo.g.setColor(new Color(0.5f,0f,0.5f,1f));	//中
					ginfo.g.drawString("中",529,274);
					ginfo.g.setColor(new Color(mode_sel,0f,mode_sel,mode_sel));
					ginfo.g.drawString("中",530,275);
				}
				else if(beep_vol == 0.5) {
					ginfo.g.setColor(Color.BLUE);	//小
					ginfo.g.drawString("小",529,274);
					ginfo.g.setColor(new Color(0f,mode_sel,1f,mode_sel));
					ginfo.g.drawString("小",530,275);
				}
				else if(beep_vol == 1.5) {
					ginfo.g.setColor(Color.RED);	//大
					ginfo.g.drawString("大",529,274);
					ginfo.g.setColor(new Color(mode_sel,0.5f,0.5f,mode_sel));
					ginfo.g.drawString("大",530,275);

				}
				else {
					ginfo.g.setColor(Color.GRAY);
					ginfo.g.drawString("無し",529,274);
				}

				try {
					// beep02 confirms the new level; Thread.sleep then blocks this show call, and
					// with it the frame, for 200 ms.
					b_box.beep02();
					Thread.sleep(200);
				} catch (LineUnavailableException | InterruptedException e) {
					e.printStackTrace();
				}

			}

			//タイトル画面でスペースキーを押した時の処理
			if(ginfo.keystate[8] && beep_on == 1) {
				// Once the clips exist, Space starts stage 0 from here with a zero score; no start
				// beep is played on this path.
				current = main;
				stagenum = 0;		//ゼロ面
				p_score = 0;		//ゼロ点
				stage = stagelist.get(stagenum);
				stage.init(ginfo);
			}


		}
	}


//	ゲーム内部状態　メイン（ゲームループ）
	class MyGameMain extends GameDisplay {
		/**
		 * One play frame: the stage draws, the score drops, and the two checks below may switch to
		 * game over or stage clear.
		 */
		@Override
		public void show(GraphicsInfo ginfo) {
			//ステージの進行　stageインスタンス内のdrawメソッド
			stage.draw(ginfo);
			//時間経過でスコア減少、画面表示
			p_score -= 15;
			// The score falls by 15 on each call, so the longer a stage lasts, the more is taken
			// off.
			ginfo.g.setColor(Color.BLUE);
			ginfo.g.setFont(mfont);
			ginfo.g.drawString("SCORE: " + p_score,371,389);				//スコア
			ginfo.g.drawString("TODAY'S HI-SCORE: " + hi_score, 641,389);	//ハイスコア
			ginfo.g.setColor(Color.CYAN);
			ginfo.g.drawString("SCORE: " + p_score,370,388);				//スコア
			ginfo.g.drawString("TODAY'S HI-SCORE: " + hi_score, 640,388);	//ハイスコア

			//自機が死亡すると
			//ゲームオーバー状態へ
			if(stage.hitTestAll(ginfo) == true) {
				// The game-over timings count from this moment, which is why the start time is
				// stored as the screen is entered.
				current = over;
				//ゲームオーバーの開始時刻を予めstartTimeに保存しておく
				current.setStartTime(ginfo.currenttime);
			}
			//ボスを倒すと
			//ステージクリア状態へ
			if(stage.isBossLiving() == false) {
				// Both tests run on every frame. If the player dies on the frame the boss falls,
				// this later assignment wins and the clear screen is shown.
				current = clear;
				//ステージクリアの開始時刻を予めstartTimeに保存しておく
				current.setStartTime(ginfo.currenttime);
			}

		}
	}

//	ゲーム内部状態　ゲームオーバー
	class MyGameOver  extends GameDisplay {
		/**
		 * The explosion ellipse is reused each frame by resetting its bounds; back_c covers the
		 * whole 1280 x 400 area for the fade.
		 */
		Rectangle2D.Double lifemeter_y = new Rectangle2D.Double(100,365,30,25);	//ついでにLIFEMETERも作っておく
		Ellipse2D.Double jiki_baku = new Ellipse2D.Double(0,0,0,0);		//自機爆発用楕円
		Rectangle2D.Double back_c = new Rectangle2D.Double(0,0,1280,400);		//背景C

		/**
		 * Keeps drawing the stage under a darkening cover, then shows the text, the scores, a
		 * growing explosion at the player, and returns to the title after 4.7 s.
		 */
		@Override
		public void show(GraphicsInfo ginfo) {
			//ゲームオーバーになるまでの再生状態
			stage.draw(ginfo);
			//画面をじわじわ暗くする
			if( (ginfo.currenttime - starttime) < 1900){
				// Alpha grows by 0.0005 per ms: 0.5 at 1000 ms, reaching the 0.9 cap at 1800 ms.
				// The 0.1 floor makes the dimming visible from the first frame.
				float back_c_alfa = (ginfo.currenttime - starttime) * 0.0005f;
				if(back_c_alfa > 0.9f)back_c_alfa = 0.9f;
				if(back_c_alfa < 0.1f)back_c_alfa = 0.1f;
				ginfo.g.setColor(new Color(0,0,0,back_c_alfa));	//全体が暗くなる
				ginfo.g.fill(back_c);	//全体を暗く
			}
			else{
				// From 1900 ms the cover is fully opaque and hides the stage completely.
				ginfo.g.setColor(new Color(0,0,0,1f));	//全体が暗くなる
				ginfo.g.fill(back_c);
			}

			ginfo.g.setColor(Color.RED);
			ginfo.g.setFont(lfont);
			String str = "Ｇ Ａ Ｍ Ｅ      Ｏ Ｖ Ｅ Ｒ";
			FontMetrics fm = ginfo.g.getFontMetrics();
			// Taking half the rendered width away from x 640 centres the text on the 1280-wide
			// area.
			int strw = fm.stringWidth(str) / 2;
			ginfo.g.drawString(str,640-strw,220);

			//ハイスコア更新
			if(hi_score < p_score)hi_score = p_score;
			//スコア画面表示
			ginfo.g.setColor(Color.BLUE);
			// The high score has just been raised to p_score if it was lower, so both lines agree
			// when this run beat it.
			ginfo.g.setFont(mfont);
			ginfo.g.drawString("SCORE: " + p_score,371,389);					//スコア
			ginfo.g.drawString("TODAY'S HI-SCORE: " + hi_score,641,389);		//ハイスコア
			ginfo.g.setColor(Color.CYAN);
			ginfo.g.drawString("SCORE: " + p_score,370,388);					//スコア
			ginfo.g.drawString("TODAY'S HI-SCORE: " + hi_score,640,388);		//ハイスコア

			//下の枠に隠れる部分を灰色の枠で分からなくするところ
			ginfo.g.setColor(Color.GRAY);
			//LIFEMETERの枠を表示
			for (int w=0; w<7; w++) {
				lifemeter_y.x = 100+w*30;
				ginfo.g.draw(lifemeter_y);
			}
			//SHIELD表示
			ginfo.g.setFont(ssfont);
			ginfo.g.setColor(new Color(0,0.2f,1f,1f));
			ginfo.g.drawString("SHIELD",19,384);


			//自機の爆発 => ０．８秒間広がる
			if(ginfo.currenttime - starttime < 800){
				// Fades from the 0.9 cap at the start to 0.4 at 500 ms and the 0.1 floor by 750
				// ms. Meanwhile the diameter grows 0.15 px per ms, to about 120 px at 800 ms.
				float baku_j_alfa = 1-(ginfo.currenttime - starttime) * 0.0012f;
				if(baku_j_alfa > 0.9f)baku_j_alfa = 0.9f;
				if(baku_j_alfa < 0.1f)baku_j_alfa = 0.1f;
				ginfo.g.setColor(new Color(1f,0.2f,0f,baku_j_alfa));
				//爆発サイズ計算
				double baku_j_size = (ginfo.currenttime - starttime) * 0.15;
				// Offsetting by half the size keeps the circle centred on the player's position as
				// it grows.
				jiki_baku.x = stage.getPlayer().position.x-(baku_j_size*0.5);
				jiki_baku.y = stage.getPlayer().position.y-(baku_j_size*0.5);
				jiki_baku.width = baku_j_size;
				jiki_baku.height = baku_j_size;
				ginfo.g.fill(jiki_baku);	//楕円爆発
			}

			//4.7秒後にタイトルへ戻る
			if(ginfo.currenttime - starttime > 4700){
				// Only current changes here; the score and stage are reset when Space is pressed
				// on the title.
				current = title;
			}

		}
	}


//	ゲーム内部状態　ステージクリア
	class MyStageClear extends GameDisplay {
		//フィールド
		Rectangle2D.Double lifemeter_c = new Rectangle2D.Double(30,39,1120,5);		//BOSSゲージの枠
		/**
		 * The shield gauge is filled at full width on this screen, and the lifemeter_y cell
		 * outlines are drawn over it.
		 */
		Rectangle2D.Double lifemeter_x = new Rectangle2D.Double(100,365,30,25);		//シールドゲージ
		Rectangle2D.Double lifemeter_y = new Rectangle2D.Double(100,365,30,25);		//LIFEMETERの枠
		//自機形
		int[] poly_jx = {-16,1,36,-1,-5,-7,-7};
		int[] poly_jy = {-15,-5,0,3,15,15,-2};
		/**
		 * Its xpoints and ypoints are rewritten each frame from a position plus the offsets in
		 * poly_jx and poly_jy.
		 */
		Polygon poly_j = new Polygon(poly_jx,poly_jy,7);			//自機がゆっくり脱出
		Rectangle2D.Double poly_jiki = new Rectangle2D.Double(0,0,17,7);				//自機ｼｰﾙﾄﾞ部分の処理

		//ボス形
		int[] lasbo_x = {16,-1,-36,1,5,7,7};
		int[] lasbo_y = {-15,-5,0,3,15,15,-2};
		Polygon poly_lasbo = new Polygon(lasbo_x,lasbo_y,7);			//自機を左右反転したボスの形
		Rectangle2D.Double lasbo_z = new Rectangle2D.Double(0,0,17,7);					//ボス中心部部分

		//インナークラスのコンストラクタ
		MyStageClear(){
		}


		/**
		 * Plays a fixed timeline in ms from starttime. The ship holds still, then flies off from
		 * 2050. The enemy core and a shrinking ring show until about 2000, and the flash runs
		 * 2000–4900. The texts run until 7900, followed by the next stage or, after the last, an
		 * ending until 21400.
		 */
		@Override
		public void show(GraphicsInfo ginfo) {
			//スコア画面表示
			ginfo.g.setColor(Color.BLUE);
			ginfo.g.setFont(mfont);
			ginfo.g.drawString("SCORE: " + p_score,371,389);					//スコア
			ginfo.g.drawString("TODAY'S HI-SCORE: " + hi_score,641,389);		//ハイスコア
			ginfo.g.setColor(Color.CYAN);
			ginfo.g.drawString("SCORE: " + p_score,370,388);					//スコア
			ginfo.g.drawString("TODAY'S HI-SCORE: " + hi_score,640,388);		//ハイスコア

			//ZONE表示
			ginfo.g.setFont(sfont);
			ginfo.g.setColor(new Color(0,0.4f,0,0.8f));
			ginfo.g.drawString("ZONE．＿",1101,388);
			ginfo.g.setColor(new Color(0,0.9f,0,0.8f));
			ginfo.g.drawString("ZONE．＿",1100,387);
			//点滅用の値
			float maru_j = (float)Effect.linear(ginfo, 1200, 0, 2*Math.PI);
			float tenmetu_j = (float)Math.sin(maru_j)/2+0.5f;
			if(tenmetu_j > 0.9f)tenmetu_j = 0.9f;
			if(tenmetu_j < 0.1f)tenmetu_j = 0.1f;
			//シールドゲージ(点滅)
			ginfo.g.setColor(new Color(0,0.1f,1f,tenmetu_j));
			// 210 is seven 30-px cells, so the blinking fill covers the whole meter.
			lifemeter_x.width = 210;
			ginfo.g.fill(lifemeter_x);

			//BOSSゲージの枠表示
			ginfo.g.setColor(Color.GRAY);
			// Only the empty frame of the boss gauge is drawn; this screen gives it no fill.
			ginfo.g.draw(lifemeter_c);
			//BOSS LIFE表示
			ginfo.g.setFont(ssfont);
			ginfo.g.setColor(new Color(0.9f,0.1f,0f,0.9f));
			ginfo.g.drawString("BOSS",1170,50);
			ginfo.g.drawString("LIFE",1196,64);
			//LIFEMETER(Y)を表示
			ginfo.g.setColor(Color.GRAY);
			for (int w=0; w<7; w++) {		//LIFEMETERの枠を表示
				lifemeter_y.x = 100+w*30;
				ginfo.g.draw(lifemeter_y);
			}
			//自機のシールド復活表示
			ginfo.g.setColor(new Color(0.2f,0.4f,1f,1f));
			ginfo.g.setFont(mfont);
			ginfo.g.drawString("RECOVERY",137,387);
			ginfo.g.setFont(ssfont);
			ginfo.g.setColor(new Color(0,0.2f,1f,1f));
			ginfo.g.drawString("SHIELD",19,384);


			//自機が脱出するときのエフェクト
			//最初の前半は動かない
			if( (ginfo.currenttime - starttime < 2050)){
				ginfo.g.setColor(Color.WHITE);
				//自機の形座標を自機の位置に合わせて更新
				for(int p=0;p<7;p++){		//位置座標も定義
					// Before 2050 ms the ship sits at the player's last position.
					poly_j.xpoints[p] = (int)(stage.getPlayer().position.x + poly_jx[p]);
					poly_j.ypoints[p] = (int)(stage.getPlayer().position.y + poly_jy[p]);
				}
				ginfo.g.fill(poly_j);
				//シールド部分
				ginfo.g.setColor(new Color(0,0.5f,1f,1f));
				poly_jiki.x = stage.getPlayer().position.x - 12;
				poly_jiki.y = stage.getPlayer().position.y;
				ginfo.g.fill(poly_jiki);
			}
			else if( (ginfo.currenttime - starttime >= 2050)){
				ginfo.g.setColor(Color.WHITE);
				//自機の形座標を自機の位置に合わせて更新
				//時間経過でx座標を増やしていけば、右に動いているような感じに見せられる
				for(int p=0;p<7;p++){		//位置座標も定義
					// After 2050 ms the ship moves right 1.5 px per ms. 1000 ms later the shift is
					// 1500 px, more than the 1280-px width of this screen's full-width shapes.
					poly_j.xpoints[p] = (int)(stage.getPlayer().position.x + poly_jx[p] + (ginfo.currenttime-starttime-2050)*1.5);
					poly_j.ypoints[p] = (int)(stage.getPlayer().position.y + poly_jy[p]);
				}
				ginfo.g.fill(poly_j);
				//シールド部分
				ginfo.g.setColor(new Color(0,0.5f,1f,1f));
				poly_jiki.x = stage.getPlayer().position.x - 12 + (ginfo.currenttime-starttime-2050)*1.5;
				poly_jiki.y = stage.getPlayer().position.y;
				ginfo.g.fill(poly_jiki);
			}


			//撃破した敵のコア表示(ステージ1,2は円、最終ステージはボスの形)
			Ellipse2D.Double auraelli_a = new Ellipse2D.Double(0,0,40,40);
			// A new ellipse is built on each call. The stage number picks the core shape: a circle
			// for stages 0 and 1, the mirrored ship for the last.
			if( (ginfo.currenttime - starttime < 1950) && stagenum < 2 ){
				// The core fades from 0.8 by 0.0004 per ms: 0.4 at 1000 ms, then the 0.1 floor
				// from 1750 ms until it stops at 1950 ms.
				float core_alfa = 0.8f - (ginfo.currenttime - starttime) * 0.0004f;
				if(core_alfa > 0.8f)core_alfa = 0.8f;
				if(core_alfa < 0.1f)core_alfa = 0.1f;
				//コアの時のオーラ
				ginfo.g.setColor(new Color(1f,0f,0f,core_alfa));
				auraelli_a.x = stage.getEnemy().position.x-20;
				auraelli_a.y = stage.getEnemy().position.y-20;
				ginfo.g.fill(auraelli_a);
			}
			else if( (ginfo.currenttime - starttime < 1950) && stagenum > 1 ){
				//最終ステージのボス
				float core_alfa = 1f - (ginfo.currenttime - starttime) * 0.0004f;
				// Starting from 1 keeps the first 250 ms at the 0.9 cap before the fade begins.
				if(core_alfa > 0.9f)core_alfa = 0.9f;
				if(core_alfa < 0.1f)core_alfa = 0.1f;
				ginfo.g.setColor(new Color(1f,0f,0f,core_alfa));
				for(int p=0;p<7;p++){		//位置座標も定義
					poly_lasbo.xpoints[p] = (int)(stage.getEnemy().position.x + lasbo_x[p]);
					poly_lasbo.ypoints[p] = (int)(stage.getEnemy().position.y + lasbo_y[p]);
				}
				ginfo.g.fill(poly_lasbo);
				//ボスのコアの時のオーラ色(ボスだけ)
				ginfo.g.setColor(new Color(1f,0.5f,0.7f,core_alfa));
				// lasbo_z is a 17 x 7 block starting 5 px left of the enemy point, drawn in a
				// lighter colour as the boss's centre.
				lasbo_z.x = stage.getEnemy().position.x-5;
				lasbo_z.y = stage.getEnemy().position.y;
				ginfo.g.fill(lasbo_z);
			}

			//敵の位置へ縮んでいくオーラの円
			Ellipse2D.Double auraelli_b = new Ellipse2D.Double(0,0,0,0);
			if( (ginfo.currenttime - starttime > 1000) && (ginfo.currenttime - starttime <= 2000) ){
				ginfo.g.setColor(new Color(1f,1f,1f,0.5f));
				//オーラのサイズ
				double core_size = 10000 - (ginfo.currenttime - starttime) * 5;
				auraelli_b.x = stage.getEnemy().position.x-core_size*0.5;
				auraelli_b.y = stage.getEnemy().position.y-core_size*0.5;
				auraelli_b.width = core_size;
				auraelli_b.height = core_size;
				ginfo.g.draw(auraelli_b);
			}


			//敵が撃破される画面効果　中心から広がる
			Ellipse2D.Double boss_baku = new Ellipse2D.Double(0,0,0,0);
			if( (ginfo.currenttime - starttime < 2400) ){
				// The blast diameter equals the elapsed ms (1000 px at 1 s), and alpha falls
				// 0.0004 per ms: 0.6 at 1000 ms, and the 0.1 floor from 2250 ms.
				float baku_alfa = 1-(ginfo.currenttime - starttime) * 0.0004f;
				if(baku_alfa > 0.9f)baku_alfa = 0.9f;
				if(baku_alfa < 0.1f)baku_alfa = 0.1f;
				ginfo.g.setColor(new Color(1f,1f,1f,baku_alfa));
				double baku_size = ginfo.currenttime - starttime;
				boss_baku.x = stage.getEnemy().position.x - baku_size*0.5;
				boss_baku.y = stage.getEnemy().position.y - baku_size*0.5;
				boss_baku.width = baku_size;
				boss_baku.height = baku_size;
				ginfo.g.fill(boss_baku);	//爆発の拡大(楕円)
			}

			//画面フラッシュ
			Rectangle2D.Double boss_fula = new Rectangle2D.Double(0,0,1280,400);
			if( (ginfo.currenttime - starttime > 2000) && (ginfo.currenttime - starttime < 2980) ){
				//フラシュ発生(長音)
				try {
					// Called on every frame inside this window, not just once.
					b_box.beep05();
				} catch (LineUnavailableException e) {
					e.printStackTrace();
					beep_on = 0;	//次回タイトルで効果音を作り直す
				}
				ginfo.g.setColor(new Color(1f,1f,1f,0.9f));
				//フラッシュ開始からの経過時間
				double fula_size_y = ginfo.currenttime - starttime - 2000;
				// First flash: the white band closes toward y 200 from both sides, its top moving
				// 0.2 px and its height shrinking 0.4 px per ms. At 980 ms it is 8 px high at y
				// 196.
				boss_fula.y = 0 + fula_size_y * 0.2;
				boss_fula.height = 400 - fula_size_y * 0.4;
				ginfo.g.fill(boss_fula);	//最初の画面フラッシュ
			}
			else if( (ginfo.currenttime - starttime >= 2980) && (ginfo.currenttime - starttime < 4900) ){
				ginfo.g.setColor(new Color(1f,1f,1f,0.8f));
				//フラッシュ開始からの経過時間
				double fula_size_x = ginfo.currenttime - starttime - 2980;
				// Second flash: a 2-px line at y 199 shrinks toward x 640 from both ends at 0.4 px
				// per ms a side, reaching zero width 1600 ms in (4580 ms overall).
				boss_fula.y = 199;
				boss_fula.x = 0 + fula_size_x * 0.4;
				boss_fula.height = 2;
				boss_fula.width = 1280 - fula_size_x * 0.8;
				ginfo.g.fill(boss_fula);	//画面フラッシュ
			}

			//ZONE CLEAR表示
			if( (ginfo.currenttime - starttime > 2000) && (ginfo.currenttime - starttime < 7900) ){
				ginfo.g.setColor(Color.CYAN);
				ginfo.g.setFont(lfont);
				// Shown from 2000 to 7900 ms, centred the same way as the game-over text.
				String str = " Ｚ Ｏ Ｎ Ｅ     Ｃ Ｌ Ｅ Ａ Ｒ    !";
				FontMetrics fm = ginfo.g.getFontMetrics();
				int strw = fm.stringWidth(str) / 2;
				ginfo.g.drawString(str,640-strw,196);	//中央にCLEAR表示
			}

			// Only between stages (stagenum 0 or 1): the next-zone text runs from 5200 ms, and
			// Ready? shows in three 400-ms windows with 400-ms gaps between them.
			if( ((ginfo.currenttime - starttime > 5200) && (ginfo.currenttime - starttime < 7900) && stagenum < 2) ){
				// ＮｅｘｔＺｏｎｅ
				ginfo.g.setFont(mfont);
				// Two blue copies offset one pixel either way frame the green copy drawn in the
				// middle.
				ginfo.g.setColor(Color.BLUE);
				ginfo.g.drawString("Ｎ ｅ ｘ ｔ     ｚ ｏ ｎ ｅ    >>",372,270);
				ginfo.g.drawString("Ｎ ｅ ｘ ｔ     ｚ ｏ ｎ ｅ    >>",370,268);
				ginfo.g.setColor(Color.GREEN);
				ginfo.g.drawString("Ｎ ｅ ｘ ｔ     ｚ ｏ ｎ ｅ    >>",371,269);
				//Ready?を点滅表示
				if( ((ginfo.currenttime - starttime > 5800) && (ginfo.currenttime - starttime < 6200) && stagenum < 2) ||
					((ginfo.currenttime - starttime > 6600) && (ginfo.currenttime - starttime < 7000) && stagenum < 2) ||
					((ginfo.currenttime - starttime > 7400) && (ginfo.currenttime - starttime < 7800) && stagenum < 2) ){
					ginfo.g.setFont(mfont);
					ginfo.g.setColor(Color.BLUE);
					ginfo.g.drawString(" Ｒ ｅ ａ ｄ ｙ ？",738,270);
					ginfo.g.drawString(" Ｒ ｅ ａ ｄ ｙ ？",736,268);
					ginfo.g.setColor(Color.GREEN);
					ginfo.g.drawString(" Ｒ ｅ ａ ｄ ｙ ？",737,269);
				}
			}
			else{			//最終ステージクリア後のエンディング画面
				// Every other case lands here, including times outside 5200–7900 on earlier
				// stages; the inner test limits the ending to the final stage. The shapes are
				// rebuilt on each call.
				Rectangle2D.Double end_a = new Rectangle2D.Double(0,270,1280,92);		//最終ステージ表示時の枠緑a(枠装飾)
				Rectangle2D.Double end_b = new Rectangle2D.Double(0,240,1280,80);		//最終ステージ表示時の枠緑b(枠装飾)
				Rectangle2D.Double end_c = new Rectangle2D.Double(0,230,1280,70);		//最終ステージ表示時の枠緑c(枠装飾)
				Rectangle2D.Double end_d = new Rectangle2D.Double(0,120,1280,180);		//最終ステージ表示時の枠c
				Ellipse2D.Double end_e = new Ellipse2D.Double(530,140,220,220);			//中心の円b
				Ellipse2D.Double end_f = new Ellipse2D.Double(560,170,160,160);			//中心の円a
				Ellipse2D.Double end_g = new Ellipse2D.Double(100,100,360,30);			//雲の表示　左上
				Ellipse2D.Double end_h = new Ellipse2D.Double(1010,130,360,30);			//雲の表示　右
				Ellipse2D.Double end_i = new Ellipse2D.Double(600,180,360,30);			//雲の表示　中央下
				Rectangle2D.Double end_j = new Rectangle2D.Double(0,66,1280,160);		//最終ステージ表示時の枠d
				Rectangle2D.Double end_k = new Rectangle2D.Double(0,228,1280,134);		//最終ステージ表示時の枠e

				//最終ステージクリア後 t5200～t21400 の間エンディングを表示
				Rectangle2D.Double end_l = new Rectangle2D.Double(0,0,1280,400);			//暗転時黒
				// The ending runs 5200–21400 ms. Once 7900 ms has passed, stagenum is already 3 or
				// more, which still satisfies stagenum > 1.
				if( (ginfo.currenttime - starttime > 5200) && (ginfo.currenttime - starttime < 21400) && stagenum > 1 ){
					//オレンジの帯a
					ginfo.g.setColor(new Color(0.7f,0.1f,0,1f));
					// Drawn back to front: orange bands, the two sun circles, three green bands, a
					// faint red wash, then the clouds.
					ginfo.g.fill(end_j);
					//オレンジの帯b
					ginfo.g.setColor(new Color(0.8f,0.2f,0,1f));
					ginfo.g.fill(end_d);
					//中心の円a
					ginfo.g.setColor(new Color(1f,1f,0.2f,0.8f));
					ginfo.g.fill(end_f);
					//中心の円b
					ginfo.g.setColor(new Color(1f,0.8f,0,0.2f));
					ginfo.g.fill(end_e);
					//緑
					ginfo.g.setColor(new Color(0,0.4f,0,1f));
					ginfo.g.fill(end_c);

					//緑
					ginfo.g.setColor(new Color(0,0.7f,0,1f));
					ginfo.g.fill(end_b);
					//緑
					ginfo.g.setColor(new Color(0,0.9f,0,1f));
					ginfo.g.fill(end_a);


					//赤の枠e
					ginfo.g.setColor(new Color(0.8f,0,0,0.2f));
					ginfo.g.fill(end_k);

					//白の雲表示1
					ginfo.g.setColor(new Color(0.8f,0.8f,0.8f,0.5f));
					ginfo.g.fill(end_g);
					//白の雲表示2
					ginfo.g.setColor(new Color(0.8f,0.8f,0.8f,0.5f));
					ginfo.g.fill(end_h);
					//白の雲表示3
					ginfo.g.setColor(new Color(0.8f,0.8f,0.8f,0.5f));
					ginfo.g.fill(end_i);

					//右へ進んでいく自機
					ginfo.g.setColor(Color.WHITE);
					for(int p=0;p<7;p++){		//位置座標も定義
						// The ship crosses from x 0 at 0.08 px per ms; at 21400 ms, 16200 ms in,
						// it is at 1296, just past the 1280 edge.
						poly_j.xpoints[p] = (int)( ((ginfo.currenttime - starttime - 5200) * 0.08) + poly_jx[p]);
						poly_j.ypoints[p] = 180 + poly_jy[p];
					}
					ginfo.g.fill(poly_j);
					//シールド部分
					ginfo.g.setColor(new Color(0,0.5f,1f,1f));
					poly_jiki.x = ((ginfo.currenttime - starttime - 5200) * 0.08) - 12;
					poly_jiki.y = 180;
					ginfo.g.fill(poly_jiki);

					//暗転からフェードイン
					if( (ginfo.currenttime - starttime > 5200) && (ginfo.currenttime - starttime < 7100) ){
						// Fade-in: the black cover starts at the 0.9 cap and drops 0.0005 per ms,
						// e.g. 0.5 at 6200 ms, with the 0.1 floor from 7000 ms.
						float end_l_alfa = 1-(ginfo.currenttime - starttime - 5200) * 0.0005f;
						if(end_l_alfa > 0.9f)end_l_alfa = 0.9f;
						if(end_l_alfa < 0.1f)end_l_alfa = 0.1f;
						ginfo.g.setColor(new Color(0,0,0,end_l_alfa));	//だんだん見えるようにする
						ginfo.g.fill(end_l);
					}

					if( (ginfo.currenttime - starttime > 19500) && (ginfo.currenttime - starttime < 21400) ){
						// The fade-out mirrors it: the 0.1 floor at first, 0.5 at 20500 ms and the
						// 0.9 cap from 21300 ms.
						float end_l_alfa = (ginfo.currenttime - starttime - 19500) * 0.0005f;
						if(end_l_alfa > 0.9f)end_l_alfa = 0.9f;
						if(end_l_alfa < 0.1f)end_l_alfa = 0.1f;
						ginfo.g.setColor(new Color(0,0,0,end_l_alfa));	//だんだん暗くする
						ginfo.g.fill(end_l);
					}

					ginfo.g.setFont(mfont);
					ginfo.g.setColor(Color.BLUE);
					String str1 = "Ｆ ｉ ｎ ａ ｌ      ｚ ｏ ｎ ｅ      ｉ ｓ       ｏ ｖ ｅ ｒ";
					FontMetrics fm1 = ginfo.g.getFontMetrics();
					// Centred on x 640, then drawn three times with the same blue-shadow,
					// green-centre layering as the next-zone text.
					int strw1 = fm1.stringWidth(str1) / 2;
					ginfo.g.drawString(str1,640-strw1,320);
					ginfo.g.drawString(str1,638-strw1,318);
					ginfo.g.setColor(Color.GREEN);						//中央にFinal zone is over表示
					ginfo.g.drawString(str1,639-strw1,319);
				}
			}


			//7.9秒後に次のステージへ、最終ステージならエンディング後にタイトルへ
			if(ginfo.currenttime - starttime > 7900){
				//最終ステージかどうか確認後、ハイスコア更新の画面を
				stagenum++;
				// stagenum rises on each call after 7900 ms. For stages 0 and 1 the switch to main
				// leaves this screen at once. Reaching the list size means the last stage is done,
				// and a title start later resets stagenum to 0.
				if(stagenum >= stagelist.size()){
					//ハイスコア更新
					if(hi_score < p_score)hi_score = p_score;
					//エンディング終了後にタイトルへ
					if(ginfo.currenttime - starttime > 21400){
						// Until 21400 ms each frame stays on this screen so the ending can finish.
						current = title;
					}
				}else{
					// The next stage starts at once with no new start time, since main play does
					// not read it; the clear screen gets a fresh one when main hands over again.
					current = main;
					stage = stagelist.get(stagenum);
					stage.init(ginfo);
				}
			}

		}
	}

}
