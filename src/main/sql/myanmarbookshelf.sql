-- Bundled database myanmarbookshelf.db of the old app version, opened by DBHelperVersion1 and read by
-- BookDataAdapterVersion2.getAllBooks_ToMigrate() for the migration of old books on first start.
-- Rebuild the asset from this file (from the repository root):
--   rm -f src/main/assets/myanmarbookshelf.db && sqlite3 src/main/assets/myanmarbookshelf.db < src/main/sql/myanmarbookshelf.sql
-- tblBooks is read by position: 0 BookID, 1 BookTitleMyanmar (Zawgyi), 2 author (Zawgyi), 3 category (Zawgyi),
-- 4 BookSize, 5 UpdateDateTime, 6 download URL, 7 IsFavourite, 8 IsDownload, 9 FileType (not read), 10 CategoryID,
-- 11 AuthorID (not read). Only rows with a 'Y' flag are migrated.
-- user_version matches DBHelperVersion1.DB_VERSION (2), so opening it runs no onUpgrade.
PRAGMA user_version = 2;
BEGIN TRANSACTION;
CREATE TABLE tblBooks (BookID TEXT PRIMARY KEY, BookTitleMyanmar TEXT, AuthorDescription TEXT, FullCategoryDescription TEXT,
 BookSize TEXT, UpdateDateTime TEXT, BookDownloadURL TEXT, IsFavourite TEXT, IsDownload TEXT, FileType TEXT, CategoryID TEXT, AuthorID TEXT);
INSERT INTO tblBooks VALUES ('1001', 'ခ်စ္သူ (၁)', 'ကိုကို', 'စာေပ', '1.2 kB', '20230110093000', 'http://localhost:8765/ebooks/1001.pdf', 'Y', 'Y', 'pdf', '1', '201');
INSERT INTO tblBooks VALUES ('1002', 'ရင္ခုန္သံ (၁)', 'ေကာင္းေကာင္း', 'စာေပ', '1.0 kB', '20230111093000', 'http://localhost:8765/ebooks/1002.pdf', 'Y', 'N', 'pdf', '1', '202');
INSERT INTO tblBooks VALUES ('1003', 'ကဗ်ာပန္းခင္း (၁)', 'ခင္ခင္', 'ကဗ်ာ', '1.2 kB', '20230112093000', 'http://localhost:8765/ebooks/1003.pdf', 'N', 'Y', 'pdf', '2', '203');
INSERT INTO tblBooks VALUES ('1004', 'ဘုရင္ေဟာင္း (၁)', 'ခိုင္ခိုင္', 'သမိုင္း', '1.0 kB', '20230113093000', 'http://localhost:8765/ebooks/1004.pdf', 'N', 'N', 'pdf', '3', '204');
INSERT INTO tblBooks VALUES ('1005', 'မိုးစက္ (၁)', 'စိုးမိုး', 'ကဗ်ာ', '1.2 kB', '20230114093000', 'http://localhost:8765/ebooks/1005.pdf', 'N', 'Y', 'pdf', '2', '205');
COMMIT;
