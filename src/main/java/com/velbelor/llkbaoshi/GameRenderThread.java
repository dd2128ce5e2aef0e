/*
 * Runs the game loop on its own thread: while the view is not frozen, each pass updates and draws
 * the GameView on the surface, then sleeps 150 ms. It also resets the combo after two seconds
 * without one, and once a second it counts timeLeft down, flags gameOver at zero, or flags gameWon
 * with a time bonus when no tiles remain. After each tick it posts a message to the view's handler
 * so the main thread refreshes. Setting stopped ends the loop at the next check.
 */
package com.velbelor.llkbaoshi;

import android.graphics.Canvas;
import android.os.Message;
import android.os.SystemClock;
import android.view.SurfaceHolder;

///////////在单独线程中定频重新渲染，绘制界面
class GameRenderThread extends Thread{
	final GameView gameView;
	boolean stopped=false;
	private SurfaceHolder surfaceHolder;
	public GameRenderThread(GameView view,SurfaceHolder holder){  
        gameView=view;
        surfaceHolder=holder;
        stopped=false;
    }
	@Override
	public void run() {
		while(stopped==false){
			if(gameView.frozen==false){
				gameView.update();
				Canvas c = surfaceHolder.lockCanvas();  // 给画布加锁
	            if (c != null) {  
	        	   gameView.draw(c);  
	        	   surfaceHolder.unlockCanvasAndPost(c);//解开
	            }  
	           if (gameView.timeLeft < 0) {
	    		} else { 		
	    			if((System.currentTimeMillis() - gameView.lastComboTime) > 2000L ){
	    				gameView.combo=0;
	    			}
	    			if((SystemClock.uptimeMillis() - gameView.lastTickTime) > 1000 ){
	    				 
	    				gameView.timeLeft--;
	    				if(gameView.timeLeft<=0){
	    					gameView.gameOver = true;	    					
	    				}
	    			
	    				if(gameView.remainingTiles == 0){
	    					gameView.gameWon=true;
	    					// Each remaining second is worth 15 points, so winning with 20 seconds
	    					// left adds 300.
	    					gameView.score+=gameView.timeLeft*15;
	    					if(gameView.score>gameView.bestScore){
	    						gameView.bestScore=gameView.score;
	    					}
	    				}
	    			
	    				gameView.lastTickTime = SystemClock.uptimeMillis();	    				
	    			/////////////这个消息告诉主线程去刷新画面
	    				if (gameView.handler != null) {
	    					Message msg = gameView.handler.obtainMessage();
	    					gameView.handler.sendMessage(msg);
	    				}		    			
	    			}
	    		}	
		        try{		        
			        sleep(150);
		        }catch(Exception e){     
		          e.printStackTrace();  
		        }    
			
			}
		}
	}
}
