package com.valritor.wordrings2;

import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.GraphicsEnvironment;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferStrategy;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Stands in for Monkey's BBGame (native target layer): a desktop window in portrait, 540 x 960,
 * in place of the phone. The game runs on one thread: the loop hands queued window events to the
 * delegate, then updates and renders at the update rate. The mouse is finger 0; Escape is key 27,
 * Backspace the back key 416, closing the window key 432; minimising suspends, restoring resumes.
 * Headless (java.awt.headless=true or no display) no window is made and tests drive the loop with
 * Start() and RunFrame(); EndApp then only records that the app ended.
 */
class BBGame{
	static BBGame game;
	static final int WIDTH=540;
	static final int HEIGHT=960;
	BBGameDelegate delegate;
	int updateRate;
	long startNanos=System.nanoTime();
	public boolean started;
	/** Set by EndApp. */
	public boolean ended;
	public boolean headless=GraphicsEnvironment.isHeadless();
	ConcurrentLinkedQueue<Runnable> events=new ConcurrentLinkedQueue<Runnable>();
	Frame frame;
	Canvas canvas;
	BBGame(){
		game=this;
	}
	static BBGame Game(){
		if(game==null){
			new BBGame();
		}
		return game;
	}
	public void SetDelegate(BBGameDelegate d){
		delegate=d;
	}
	public BBGameDelegate Delegate(){
		return delegate;
	}
	public void SetUpdateRate(int hertz){
		updateRate=hertz;
	}
	public int UpdateRate(){
		return updateRate;
	}
	public int Millisecs(){
		return (int)((System.nanoTime()-startNanos)/1000000L);
	}
	/**
	 * Width and height are fixed at 540 x 960 in this stub, while the real BBGame reports the size
	 * of the device's view.
	 */
	public int GetDeviceWidth(){
		return WIDTH;
	}
	public int GetDeviceHeight(){
		return HEIGHT;
	}
	static Path StatePath(){
		return Paths.get(System.getProperty("game.state","game-state.txt"));
	}
	/** The state file's text, "" if there is none. */
	public String LoadState(){
		try{
			Path p=StatePath();
			return Files.exists(p) ? new String(Files.readAllBytes(p),StandardCharsets.UTF_8) : "";
		}catch(java.io.IOException e){
			return "";
		}
	}
	public int SaveState(String state){
		try{
			Files.write(StatePath(),state.getBytes(StandardCharsets.UTF_8));
			return 0;
		}catch(java.io.IOException e){
			System.err.println("cannot save state: "+e);
			return -1;
		}
	}
	/** A data file (src/main/resources) from the classpath, or null. */
	public InputStream OpenInputStream(String path){
		while(path.startsWith("/")){
			path=path.substring(1);
		}
		return BBGame.class.getClassLoader().getResourceAsStream(path);
	}
	/** A data file's text, "" if it is missing. */
	public String LoadString(String path){
		try(InputStream in=OpenInputStream(path)){
			return in==null ? "" : new String(in.readAllBytes(),StandardCharsets.UTF_8);
		}catch(java.io.IOException e){
			return "";
		}
	}
	/**
	 * This stub only prints the URL; the real BBGame asks the system to open it.
	 */
	public void OpenUrl(String url){
		System.out.println("open url: "+url);
	}
	/** Ends the loop; with a window, the program too. */
	public void EndApp(){
		ended=true;
		if(frame!=null){
			frame.dispose();
			System.exit(0);
		}
	}
	/** Queues an event for the game thread; it reaches the delegate before the next update. */
	public void PostEvent(Runnable e){
		events.add(e);
	}
	/** A key pressed and released. */
	public void PostKey(int key){
		PostEvent(()->{
			delegate.KeyEvent(1,key);
			delegate.KeyEvent(2,key);
		});
	}
	/** A touch event (7 down, 8 up, 9 move) of finger 0. */
	public void PostTouch(int event,float x,float y){
		PostEvent(()->delegate.TouchEvent(event,0,x,y));
	}
	public void Start(){
		if(!started){
			started=true;
			delegate.StartGame();
		}
	}
	/** One step of the loop: queued events, UpdateGame, RenderGame, show the frame. */
	public void RunFrame(){
		Start();
		Runnable e;
		while(!ended && (e=events.poll())!=null){
			e.run();
		}
		if(ended){
			return;
		}
		delegate.UpdateGame();
		if(ended){
			return;
		}
		delegate.RenderGame();
		Show();
	}
	void Show(){
		if(canvas==null || bb_graphics.g_device==null){
			return;
		}
		BufferStrategy bs=canvas.getBufferStrategy();
		do{
			Graphics g=bs.getDrawGraphics();
			g.drawImage(bb_graphics.g_device.image,0,0,null);
			g.dispose();
			bs.show();
		}while(bs.contentsLost());
	}
	void OpenWindow(){
		frame=new Frame("wordrings2");
		canvas=new Canvas();
		canvas.setPreferredSize(new Dimension(WIDTH,HEIGHT));
		canvas.setIgnoreRepaint(true);
		frame.setResizable(false);
		frame.add(canvas);
		frame.pack();
		frame.setLocationRelativeTo(null);
		MouseAdapter mouse=new MouseAdapter(){
			public void mousePressed(MouseEvent e){
				if(e.getButton()==MouseEvent.BUTTON1){
					PostTouch(7,e.getX(),e.getY());
				}
			}
			public void mouseReleased(MouseEvent e){
				if(e.getButton()==MouseEvent.BUTTON1){
					PostTouch(8,e.getX(),e.getY());
				}
			}
			public void mouseDragged(MouseEvent e){
				PostTouch(9,e.getX(),e.getY());
			}
		};
		canvas.addMouseListener(mouse);
		canvas.addMouseMotionListener(mouse);
		canvas.addKeyListener(new KeyAdapter(){
			public void keyPressed(KeyEvent e){
				if(e.getKeyCode()==KeyEvent.VK_ESCAPE){
					PostKey(27);
				}else if(e.getKeyCode()==KeyEvent.VK_BACK_SPACE){
					PostKey(416);
				}
			}
		});
		frame.addWindowListener(new WindowAdapter(){
			public void windowClosing(WindowEvent e){
				PostKey(432);
			}
			public void windowIconified(WindowEvent e){
				PostEvent(()->delegate.SuspendGame());
			}
			public void windowDeiconified(WindowEvent e){
				PostEvent(()->delegate.ResumeGame());
			}
		});
		frame.setVisible(true);
		canvas.createBufferStrategy(2);
		canvas.requestFocus();
	}
	/** Opens the window (unless headless), starts the game and loops at the update rate until EndApp. */
	public void Run(){
		if(!headless){
			OpenWindow();
		}else{
			System.err.println("no display: running headless");
		}
		Start();
		long next=System.nanoTime();
		while(!ended){
			RunFrame();
			next+=1000000000L/(updateRate>0 ? updateRate : 60);
			long wait=next-System.nanoTime();
			if(wait>0){
				try{
					Thread.sleep(wait/1000000L,(int)(wait%1000000L));
				}catch(InterruptedException ex){
					return;
				}
			}else if(wait<-250000000L){
				next=System.nanoTime();
			}
		}
	}
}
