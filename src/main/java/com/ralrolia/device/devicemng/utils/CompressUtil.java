/*
 * Writes zip archives of files on disk. The two zipFiles overloads walk a file or folder tree
 * recursively through addEntry and store it under a leading slash. They choose files either by
 * exact path membership in a list or by a FileFilter, and add existing folders as entries either
 * way. zipFilesTree instead takes a flat list of paths and stores each existing plain file under
 * its absolute path. Every public method catches all exceptions and reports failure as false.
 */
package com.ralrolia.device.devicemng.utils;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class CompressUtil {
	
	private static final String TAG = CompressUtil.class.getSimpleName();

	/**
	 * 把文件或文件夹，打成Zip包
	 *
	 * @param needBackupFile 需要备份的文件或文件夹
	 * @param backupZipFile  备份到一个Zip文件
	 * @param backupSubFiles 只备份路径在此列表中的文件
	 * @return true 备份成功
	 */
	public static boolean zipFiles(File needBackupFile, File backupZipFile, List<String> backupSubFiles) {
		// The inner try-with-resources closes the stream, which writes the zip's central
		// directory, before true is returned. A failure while closing still lands in the catch.
		try {
			try (ZipOutputStream zipOutputStream = new ZipOutputStream(new FileOutputStream(backupZipFile))) {
				// Entry names start with "/", so a folder named data gives "/data/" and a file
				// a.txt inside it gives "/data/a.txt".
				String fileName = "/";
				addEntry(needBackupFile, zipOutputStream, fileName, backupSubFiles);
			}
			return true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * 按文件树备份文件
	 *
	 * @param backupZipFile  备份zip文件
	 * @param backupSubFiles 指定备份的文件
	 * @return true 成功
	 */
	public static boolean zipFilesTree(File backupZipFile, List<String> backupSubFiles) {
		try {
			try (ZipOutputStream zipOutputStream = new ZipOutputStream(new FileOutputStream(backupZipFile))) {
				String fileName = "/";
				// An explicit "/" root entry is written before any file.
				zipOutputStream.putNextEntry(new ZipEntry(fileName));
				for (String zipFilePath : backupSubFiles) {
					File backupFile = new File(zipFilePath);
					// Skips the archive itself if the list names it, so it is not read while it is
					// being written.
					if (backupFile.getAbsolutePath().equals(backupZipFile.getAbsolutePath())) {
						continue;
					}
					if (!backupFile.exists()) {
						continue;
					}
					// Listed directories are skipped; only plain files are stored, each under its
					// absolute path such as /a/b.txt.
					if (backupFile.isFile()) {
						ZipEntry entry = new ZipEntry(backupFile.getAbsolutePath());
						zipOutputStream.putNextEntry(entry);
						try (FileInputStream input = new FileInputStream(backupFile)) {
							int len;
							byte[] buffer = new byte[1024];
							// read returns -1 at end of file, and the > 0 test stops there.
							while ((len = input.read(buffer)) > 0) {
								zipOutputStream.write(buffer, 0, len);
							}
						}
					}
				}
			}
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			LogUtil.e(TAG, "zipFilesTree e:" + e.getMessage());
		}
		return false;
	}

	/**
	 * 把文件或文件夹，打成Zip包
	 * 
	 * @param needBackupFile
	 *            需要备份的文件或文件夹
	 * @param backupZipFile
	 *            备份到一个Zip文件
	 * @param fileFilter
	 *            文件过滤器
	 * @return true 备份成功
	 */
	public static boolean zipFiles(File needBackupFile, File backupZipFile, FileFilter fileFilter) {
		try {
			try (ZipOutputStream zipOutputStream = new ZipOutputStream(new FileOutputStream(backupZipFile))) {
				String fileName = "/";
				addEntry(needBackupFile, zipOutputStream, fileName, fileFilter);
			}
			return true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	private static void addEntry(File file, ZipOutputStream zipOutputStream, String zipEntryPath, List<String> backupSubFiles) throws IOException {
		if (!file.exists()) {
			return;
		}
		// Matching uses file.getPath(), which is built from the starting File plus child names.
		// List entries must therefore be spelled the same way as that starting path, not merely
		// point to the same file.
		if (file.isFile() && backupSubFiles.contains(file.getPath())) {
			ZipEntry entry = new ZipEntry(zipEntryPath + file.getName());
			zipOutputStream.putNextEntry(entry);
			try (FileInputStream input = new FileInputStream(file)) {
				int len;
				byte[] buffer = new byte[1024];
				while ((len = input.read(buffer)) > 0) {
					zipOutputStream.write(buffer, 0, len);
				}
			}
		} else if (file.isDirectory()) {
			// Directory entries end with "/" to mark them as folders. A folder is kept even when
			// none of its files match.
			ZipEntry entry = new ZipEntry(zipEntryPath + file.getName() + "/");
			zipOutputStream.putNextEntry(entry);
			// listFiles gives null when the folder cannot be read; that folder then adds no
			// children.
			File[] files = file.listFiles();
			if (files != null) {
				for (File tmpFile : files) {
					addEntry(tmpFile, zipOutputStream, zipEntryPath + file.getName() + "/", backupSubFiles);
				}
			}
		}
	}

	private static void addEntry(File file, ZipOutputStream zipOutputStream, String zipEntryPath,
			FileFilter fileFilter) throws IOException {
		if (!file.exists()) {
			return;
		}
		// Files the filter rejects are left out, but directories are descended into without
		// consulting the filter.
		if (file.isFile() && fileFilter.accept(file)) {
			ZipEntry entry = new ZipEntry(zipEntryPath + file.getName());
			zipOutputStream.putNextEntry(entry);
			try (FileInputStream input = new FileInputStream(file)) {

				int len;
				byte[] buffer = new byte[1024];
				while ((len = input.read(buffer)) > 0) {
					zipOutputStream.write(buffer, 0, len);
				}
			}
		} else if (file.isDirectory()) {
			ZipEntry entry = new ZipEntry(zipEntryPath + file.getName() + "/");
			zipOutputStream.putNextEntry(entry);
			File[] files = file.listFiles();
			if (files != null) {
				for (File tmpFile : files) {
					addEntry(tmpFile, zipOutputStream, zipEntryPath + file.getName() + "/", fileFilter);
				}
			}
		}
	}
}
