/*
 * Static helpers for files and file names. They read a text file into one string and split names
 * at their last dot. They change or append extensions, one file at a time or in batches across
 * directories. Others move a file into year/month/day folders beside it and probe a directory by
 * writing, reading back and deleting a test file. The batch rename relies on extensaoArquivo to
 * match files and mudarExtensao to build new names. permissaoParaGravar is the only instance
 * method.
 */
package br.com.quarivan.util;

import br.com.quarivan.exception.TotallException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

public class Arquivo {
	
	/*Recebe um arquivo e retorna seu conteúdo como String*/
	public static String leArquivo(String arquivo) throws FileNotFoundException, IOException {
		// Lines are appended with no separator, so a file holding "a" and "b" on two lines yields
		// "ab".
		StringBuffer   texto = new StringBuffer("");
		BufferedReader in;
		
		try {
			in = new BufferedReader(new FileReader(arquivo));
		} catch (FileNotFoundException ex){
			// The replacement exception carries only the path in its message; the original is not
			// attached as its cause.
			throw new FileNotFoundException("Arquivo " + arquivo + " não encontrado.");
		}
	
		try {
			String linha = in.readLine();
			while (linha != null) {
				texto.append(linha);			
				linha = in.readLine();			
			}
		} finally {
			// Runs even when readLine throws, so the reader is closed on every path after it
			// opens.
			in.close();
		}
		return texto.toString();
	}	
		
	/**
	 * Returns the text from the last dot inclusive: "a.tar.gz" gives ".gz"; null, empty or dotless
	 * names give "".
	 */
	public static String extensaoArquivo(String nomeArquivo) {
		if (nomeArquivo == null) {
			return "";
		}
		if (nomeArquivo.length() == 0) {
			return "";
		}
		if (nomeArquivo.lastIndexOf(".") == -1) {
			return "";
		}
		return nomeArquivo.substring(nomeArquivo.lastIndexOf("."), nomeArquivo.length());
	}
	
	/**
	 * "a.tar.gz" gives "a.tar"; a dotless name comes back unchanged and null or empty gives "".
	 */
	public static String nomeArquivoSemExtensao(String nomeArquivo) {
		if (nomeArquivo == null) {
			return "";
		}
		if (nomeArquivo.length() == 0) {
			return "";
		}
		if (nomeArquivo.lastIndexOf(".") == -1) {
			return nomeArquivo;
		}
		return nomeArquivo.substring(0, nomeArquivo.lastIndexOf("."));
	}
	
	/**
	 * Works on the absolute path, so the result keeps the directory part.
	 */
	public static String pathCompletoArquivoSemExtensao(File file) {
		String nomeArquivo = file.getAbsolutePath();
		if (nomeArquivo == null) {
			return "";
		}
		if (nomeArquivo.length() == 0) {
			return "";
		}
		if (nomeArquivo.lastIndexOf(".") == -1) {
			return nomeArquivo;
		}
		return nomeArquivo.substring(0, nomeArquivo.lastIndexOf("."));
	}

	public static String lineSeparator() {
		return System.getProperty("line.separator");
	}

	/**
	 * Signals every failure by exception and otherwise returns true. A path that is not a
	 * directory throws TotallException. Otherwise each step throws an IOException with its own
	 * message: creating, writing and closing the file, reading its first line, a blank line, and a
	 * failed delete.
	 */
	public boolean permissaoParaGravar(File file) throws TotallException, FileNotFoundException, IOException {
		String path = file.getAbsolutePath();

		if (file.isDirectory()) {
			// FileOutputStream truncates an existing file of this name before writing.
			path += File.separator + "testa_io.txt";
			File f1 = new File(path);
			FileOutputStream fos;
			String conteudo = "Teste";
			try {
				fos = new FileOutputStream(f1);
			} catch (FileNotFoundException ex) {
				throw new FileNotFoundException("Sem permissão para criar arquivo. Erro: " + ex.getMessage());
			}
			try {
				fos.write(conteudo.getBytes());
			} catch (IOException ex) {
				fos.close();
				throw new IOException("Sem permissão para gravar no arquivo. Erro: " + ex.getMessage());
			}
			try {
				fos.close();
			} catch (IOException ex) {
				throw new IOException("Gravação do arquivo não concluído. Erro: " + ex.getMessage());
			}

			BufferedReader in;
			try {
				in = new BufferedReader(new InputStreamReader(new FileInputStream(f1)));
			} catch (FileNotFoundException ex) {
				throw new FileNotFoundException("Não foi possível ler o arquivo criado. Erro: " + ex.getMessage());
			}

			String linha;
			try {
				linha = in.readLine();
			} catch (IOException ex) {
				in.close();
				throw new IOException("Sem permissão para ler arquivo. Erro: " + ex.getMessage());
			}

			try {
				in.close();
			} catch (IOException ex) {
				throw new IOException("Leitura do arquivo não concluída. Erro: " + ex.getMessage());
			}
				
			if (linha.trim().equals("")) {
				throw new IOException("Não foi possível ler o conteúdo do arquivo!");
			}

			if (!f1.isDirectory()) {
				if (!f1.delete()) {
					throw new IOException("Sem permissão para excluir arquivo!");
				}
			}
		} else {
			throw new TotallException("Diretório " + file.getAbsolutePath() + " a ser validado não é um diretório!");
		}
		
		return true;
	}
	
	/**
	 * Change file extension.<br>
	 * If it does not have an original extension, is added the new extension
	 * 
	 * @param originalName
	 * @param newExtension
	 * @return new Name
	 */
	public static String mudarExtensao(String originalName, String newExtension){
	    int lastDot = originalName.lastIndexOf(".");
	    if (lastDot != -1) {
	    	return originalName.substring(0, lastDot) + newExtension;
	    } else {
	    	return originalName + newExtension;
	    }
	}	
	
	/**
	 * Moves a file to a directory created from the date (year\month\day)
	 * @param fileOrigem
	 * @param data
	 */
	public static void MoveArquivoPelaData(File fileOrigem, Date data) {	
		// Calendar.MONTH counts from 0, hence the +1 for the folder name.
		GregorianCalendar calendarioGregoriano = new GregorianCalendar();
		calendarioGregoriano.setTime(data);
		String sDia = StringUtils.lpad(String.valueOf(calendarioGregoriano.get(Calendar.DAY_OF_MONTH)), "0", 2);
		String sMes = StringUtils.lpad(String.valueOf(calendarioGregoriano.get(Calendar.MONTH)+1), "0", 2);
		String sAno = String.valueOf(calendarioGregoriano.get(Calendar.YEAR));
		// mkdir creates one level per call and returns false, without throwing, when the folder
		// exists, so each level is made in turn. isDirectory below confirms the final path exists.
		String sDir = fileOrigem.getParent() + File.separator + sAno; new File(sDir).mkdir();
		sDir += File.separator + sMes; new File(sDir).mkdir();
		sDir += File.separator + sDia; new File(sDir).mkdir();
		sDir += File.separator; 

		File fileDestinoDir = new File(sDir);
		if (fileDestinoDir.isDirectory()) {
			File fileDestinoArq = new File(sDir + fileOrigem.getName());
			// A file with the same name in the destination is deleted first, since File.renameTo
			// can fail when the target exists.
			if (fileDestinoArq.isFile() && fileOrigem.isFile()) {
				fileDestinoArq.delete();			
			}
			if (fileOrigem.isFile()) {
				fileOrigem.renameTo(new File(fileDestinoDir, fileOrigem.getName()));
			}
		}
	}
	
	/**
	 * Passes Integer.MAX_VALUE as limite, so in practice every file is processed.
	 */
	public static boolean RenomeiaArquivosEmLote(List <String> dir, String extensaoOriginal, String extensaoFinal, boolean adicionaExtensao) {
		return RenomeiaArquivosEmLote(dir, extensaoOriginal, extensaoFinal, adicionaExtensao, Integer.MAX_VALUE);
	}
	
	/**
	 * Renames files from one batch to another. On demand is possible to change extension or add a new extension
	 * @param diretorios
	 * @param extensaoOriginal
	 * @param extensaoFinal
	 * @param adicionaExtensao
	 * @param limite
	 * @return result of the last renamed file
	 */	
	public static boolean RenomeiaArquivosEmLote(List <String> diretorios, String extensaoOriginal, String extensaoFinal, boolean adicionaExtensao, int limite) { 
		// Holds the outcome of the last file processed only, not of the whole batch.
		boolean resultado = false;	
		int qtd = 0;
		
		for (String dir:diretorios) { 
			File diretorio = new File(dir);
			// listFiles gives no guaranteed order, so which files a limite reaches can vary.
			File[] fList = diretorio.listFiles(); // Criação de uma lista de arquivos do diretório 
			// A directory that is missing or cannot be read is skipped.
			if (fList == null) {
				continue;
			}
			for (int i=0; i<fList.length; i++) {
				if (fList[i].isFile()) { 
					resultado = renomearArquivo(fList[i], extensaoOriginal, extensaoFinal, adicionaExtensao); 
					// Counts every regular file examined, matching or not, so limite caps files
					// examined, not renames. A limite of 0 or less is never equal to the count and
					// so processes everything.
					++qtd;
					if (qtd == limite) {
						return(resultado);
					}
				} 
			} 
		} 
		return(resultado); 
	} 
	
	/**
	 * extensaoOriginal is compared with its dot and case-sensitively, so "" matches names with no
	 * dot. Returns true only when the target name was free and the rename worked.
	 */
	public static boolean renomearArquivo(File file, String extensaoOriginal, String extensaoFinal, boolean adicionaExtensao) {
		boolean resultado = false;	
		
		String extensao = extensaoArquivo(file.getName());
		
		if (extensao.equals(extensaoOriginal)) {
			String novoNomeArq = "";
			// With ".bak", adding turns "a.txt" into "a.txt.bak" and replacing turns it into
			// "a.bak".
			if (adicionaExtensao) {
				novoNomeArq = file.getName() + extensaoFinal; //somente adiciona a extensão extensaoFinal
			} else {
				novoNomeArq = mudarExtensao(file.getName(), extensaoFinal); //muda a extensão extensaoOriginal para extensaoFinal
			}
			
			File fileDestinoArq = new File(file.getParent(), novoNomeArq);
			
			if (!fileDestinoArq.isFile()) {
				resultado = file.renameTo(new File(file.getParent(), novoNomeArq));
			}
		}
		
		return resultado;
	}
	
	/**
	 * Appends novaExtensao to the absolute path. If that name is taken and renaming is allowed,
	 * the counter goes into the name before the old extension and is tried until a free name is
	 * found. It starts at 2 because it is incremented before the first name is built. If renaming
	 * is not allowed, a taken name returns null and nothing is renamed.
	 */
	public static File incluiExtensaoArquivo(File file, String novaExtensao, boolean permiteModificarNome) {		
		String nomeArquivo = file.getAbsolutePath();
		File newFile = new File(nomeArquivo.concat(novaExtensao));
		boolean jaExiste = newFile.exists();
		
		if (permiteModificarNome) {
			if (jaExiste) {
				String extensao = extensaoArquivo(file.getName());
				String nomeArquivoSemExtensao = nomeArquivo.substring(0, nomeArquivo.length() - extensao.length());
				int indArq = 1;
				while (newFile.exists()) { 
					indArq = indArq + 1; 
					newFile = new File(nomeArquivoSemExtensao + "_" + StringUtils.lpad(String.valueOf(indArq), "0", 3) + extensao + novaExtensao);
				} 
			}
			file.renameTo(newFile);
			return newFile;
		} else {
			if (!jaExiste) {
				file.renameTo(newFile);
				return newFile;
			} else {
				return null;
			}
		}		
	}
}
