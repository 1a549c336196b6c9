/*
 * Base for Callable tasks that run a command-line program and mine its text output. execCommand
 * starts the process, reads all of stdout and then stderr, waits, closes the streams, destroys the
 * process and hands stderr to the subclass's parseErrorInfo. The getters then pull loss, delays
 * and addresses out of the returned text with the regexes below. For empty input each getter
 * returns "", 0 or 100, and it looks only at the first match.
 */
package cn.draritro.networknat;

import android.text.TextUtils;

import cn.draritro.jarvis.log.JLog;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * command任务
 */
public abstract class CommandTask<T> implements Callable<T>{

	private final String reg_ip = "(?<=[fF]rom).*(?=: icmp_seq)";
	/**
	 * Needs a capital "From " followed by four dot-separated groups of 1 to 3 digits; octet values
	 * are not range-checked.
	 */
	private final String reg_traceIp = "(?<=From )(?:[0-9]{1,3}\\.){3}[0-9]{1,3}";
	/**
	 * Matches the number after a comma and before "% packet loss": ", 0% packet loss" yields "0",
	 * and ", 33.3333% packet loss" yields "33.3333".
	 */
	private final String reg_loss = "(?<=, )[0-9.]+(?=% packet loss)";
	/**
	 * Captures the text after "min/avg/max/mdev =" up to the last "ms" on that line, for example "
	 * 10.1/12.3/15.0/1.2 ".
	 */
	private final String reg_delay = "(?<= min/avg/max/mdev =).*(?=ms)";

	/**
	 * 获取1-3 延迟
	 * 
	 * @return minAvgMax 0, 最小 1, 平均 2, 最大
	 */
	private double[] getPingDelay(String content) {

		// No match, or a parse failure, leaves zeros, and fields parsed before a failure keep
		// their values. Of the four slash-separated values, only the first three are used.
		double[] delays = new double[] { 0, 0,0 };
		
		try {
			Matcher matcher = Pattern.compile(reg_delay).matcher(content);
			if (matcher.find()) {
				
				String value = matcher.group();
				
				if(!TextUtils.isEmpty(value) && value.contains("/")){
					
					String[] split = value.split("/");
					
					if(split != null && split.length > 2){
						delays[0] = Double.parseDouble(split[0].trim());
						delays[1] = Double.parseDouble(split[1].trim());
						delays[2] = Double.parseDouble(split[2].trim());
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return delays;
	}
	
	private String TAG = "vision_net";

	/**
	 * 创建进程,执行命令
	 */
	protected Process createProcess(String command) throws IOException{
		// Runtime.exec with a single string splits the command on whitespace and runs it without a
		// shell.
		return Runtime.getRuntime().exec(command);
	}
	
	/**
	 * 执行命令行语句
	 * @param command 命令参数
	 * @return 执行命令行后,message
	 */
	protected String execCommand(String command) throws IOException, InterruptedException {

		String msg = "";
		String errorInfo = "";
		Process process = createProcess(command);
		InputStream inputStream = process.getInputStream();
		InputStream errorStream = process.getErrorStream();// 执行出错
		BufferedInputStream in = new BufferedInputStream(inputStream);
		BufferedInputStream errorIn = new BufferedInputStream(errorStream);
		try {
			msg = readData(in);
			errorInfo = readData(errorIn);
			// Waited for only after the output is read, so the process never blocks on a full pipe.
			process.waitFor();
		} catch (IOException e) {
			e.printStackTrace();
		}finally{
			in.close();
			inputStream.close();
			errorIn.close();
			errorStream.close();
			process.destroy();
			
			// Runs in finally, so parseErrorInfo is called even when reading fails. It then
			// receives "", or null when stderr had no bytes, since readData returns null in that
			// case.
			parseErrorInfo(errorInfo);
		}

		// Null when the command printed nothing.
		return msg;
	}
	
	protected abstract void parseErrorInfo(String errorInfo);

	public int getLossPercent(String message) {

		// Empty input or no match gives 100; a fraction is cut to whole percent, 33.3333 to 33.
		int percent = 100;
		if(TextUtils.isEmpty(message))
			return percent;

		try {
			Matcher matcher = Pattern.compile(reg_loss).matcher(message);
			if (matcher.find()) {
				percent = (int) Double.parseDouble(matcher.group());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return percent;
	}
	
	public double getPingAvgDelay(String content) {
		
		if(TextUtils.isEmpty(content)){
			return 0;
		}
		
		return getPingDelay(content)[1];
	}

	public String getPingIP(String content) {
		if(TextUtils.isEmpty(content))
			return "";

		String ip = ""; // 初始化
		
		Matcher matcher = Pattern.compile(reg_ip).matcher(content);
		if (matcher.find()) {
			ip = matcher.group().trim();
			// trim 去除首尾空格
			JLog.i(this, TAG, "正则解析IP: " + ip);
		}
		
		return ip;
	}
	
	public double getPingMaxDelay(String content) {
		if(TextUtils.isEmpty(content)){
			return 0;
		}
		
		return getPingDelay(content)[2];
	}

	public double getPingMinDelay(String content) {
		if(TextUtils.isEmpty(content)){
			return 0;
		}
		
		return getPingDelay(content)[0];
	}


	public String getTraceIp(String content) {
		
		if(TextUtils.isEmpty(content))
			return "";
		
		String ip = "";
		
		Matcher matcher = Pattern.compile(reg_traceIp).matcher(content);
		if(matcher.find()){
			ip = matcher.group().trim();
		}
		
		return ip;
	}
	
	/**
	 * 读取流,和flush冲的方法只能执行读取一次,读取两次以上,则丢失内容
	 * 
	 * @param inputStream
	 *            输入流
	 * @return 读取到的信息
	 */
	protected String readData(InputStream inputStream) throws IOException {

		if (inputStream == null)
			return null;
		
		byte[] data = null;
		
		int readCount; 		// 本次读取的字节数
		byte[] bytes = new byte[1024];
		// Bytes are joined before decoding, so a UTF-8 character split across two 1024-byte reads
		// stays intact; reads of 1024 and then 476 bytes leave data 1500 long.
		while((readCount = inputStream.read(bytes)) > 0){
			
			// data首次存值
			if(data == null){
				data = Arrays.copyOf(bytes, readCount);
			}
			
			else{
				
				int dataLength = data.length;
				byte joined[] = new byte[dataLength + readCount];
				
				System.arraycopy(data, 0, joined, 0, dataLength);
				System.arraycopy(bytes, 0, joined, dataLength, readCount);
				
				data = joined;
			}
		}
		
		if(data == null)
			return null;
		
		return new String(data, Charset.forName("UTF-8"));
	}
}
