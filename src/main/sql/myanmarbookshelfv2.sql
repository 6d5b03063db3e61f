-- Bundled database myanmarbookshelfv2.db, copied on first start by DBHelperVersion2.createDataBase().
-- Rebuild the asset from this file (from the repository root):
--   rm -f src/main/assets/myanmarbookshelfv2.db && sqlite3 src/main/assets/myanmarbookshelfv2.db < src/main/sql/myanmarbookshelfv2.sql
-- Column order matters where the adapters read SELECT * by position (tblBooks, tblBookStatForUser,
-- tbl_AdsSetting, tblSetting). Id columns are INTEGER where the adapters compare quoted ids.
-- Columns the screens decrypt hold MobileEncrypter cipher text: topic/lesson descriptions (English,
-- Unicode, Zawgyi), word_unicode, word_zawgyi, phonetic, example_eng/unicode/zawgyi and StoryDetail.
-- tblCategory.CategoryDescriptionMyanmar holds Zawgyi: the home screen converts it on Unicode devices.
-- tbl_AdsSetting starts empty: the home screen writes row '1' from the server's home settings.
-- tblBooks starts empty: the lists and the migration of the old database insert its rows.
-- Time stamps are yyyyMMddHHmmss. user_version matches DBHelperVersion2.DB_VERSION.
PRAGMA user_version = 1;
BEGIN TRANSACTION;
CREATE TABLE tblBooks (BookID TEXT PRIMARY KEY, BookTitleMyanmar TEXT, BookTitleByEnglish TEXT, BookTitleByMyanmarUnicode TEXT,
 AuthorID TEXT, AuthorNameByMyanmar TEXT, AuthorNameByMyanmarUnicode TEXT, AuthorNameEnglish TEXT, BookDownloadURL TEXT, CategoryID TEXT,
 FullCategoryDescription TEXT, FullBookCategoryDescriptionEnglish TEXT, FullBookCategoryDescriptionMyanmar TEXT, BookSize TEXT, NoOfPages TEXT,
 IsFavourite TEXT, IsDownload TEXT, ThumbnailImage BLOB, BookTitleImage BLOB, FileType TEXT, UpdateDateTime TEXT, LocalUpdateDateTime TEXT,
 EbookFolderPath TEXT, ThumbNailPath TEXT);
CREATE TABLE tblBookStatForUser (BookID TEXT PRIMARY KEY, BookTitleMyanmar TEXT, BookTitleByEnglish TEXT, BookTitleByMyanmarUnicode TEXT,
 AuthorID TEXT, AuthorNameByMyanmar TEXT, AuthorNameByMyanmarUnicode TEXT, AuthorNameEnglish TEXT, BookDownloadURL TEXT, CategoryID TEXT,
 FullCategoryDescription TEXT, FullBookCategoryDescriptionEnglish TEXT, FullBookCategoryDescriptionMyanmar TEXT, BookSize TEXT, NoOfPages TEXT,
 IsFavourite TEXT, IsDownload TEXT, ThumbnailImage BLOB, BookTitleImage BLOB, FileType TEXT, UpdateDateTime TEXT, LocalUpdateDateTime TEXT);
CREATE TABLE tblCategory (CategoryID INTEGER PRIMARY KEY, CategoryDescription TEXT, CategoryDescriptionMyanmar TEXT, UpdateDateTime TEXT,
 ThumbNail BLOB, CategoryTitleThumbNail BLOB, SortOrder INTEGER, NoOfFiles INTEGER);
CREATE TABLE tbl_AdsSetting (AdsSettingID TEXT PRIMARY KEY, AdmobPublisherID TEXT, AdmobAppID TEXT, AdmobBannerID TEXT, AdmobInterstitialID TEXT,
 FB_NativeID TEXT, FB_Banner50ID TEXT, FB_Banner90ID TEXT, FB_RectangleID TEXT, FB_InterstitialID TEXT, FB_RewardID TEXT,
 Other1 TEXT, Other2 TEXT, Other3 TEXT, Other4 TEXT, Other5 TEXT, Other6 TEXT, Other7 TEXT, Other8 TEXT, Other9 TEXT, Other10 TEXT,
 CurrentUseType TEXT);
CREATE TABLE tblSetting (ID TEXT PRIMARY KEY, AdmobPublisherID TEXT, AdmobAppID TEXT, AdmobBannerID TEXT, AdmobInterstitiaID TEXT,
 ChartboostAppID TEXT, ChartboostAppSignature TEXT, WCFURL TEXT, UpdateDateTime TEXT, ImagesPathURL TEXT);
CREATE TABLE tblCategory_Story (StoryCategoryID INTEGER PRIMARY KEY, CategoryDescription TEXT, SortOrder TEXT, UpdateDateTime TEXT,
 IsDelete TEXT, NoOfStory INTEGER);
CREATE TABLE tbl_Story (StoryID INTEGER PRIMARY KEY, StoryCategoryID INTEGER, StoryName TEXT, StoryDetail TEXT, UpdateDateTime TEXT,
 UserUpdateDateTime TEXT, IsFavourite TEXT, IsRead TEXT);
CREATE TABLE tbl_Topic (topic_id INTEGER PRIMARY KEY, topic_description_english TEXT, title_order INTEGER, topic_description_unicode TEXT,
 topic_description_zawgyi TEXT, sub_topic_count INTEGER, UpdateDateTime TEXT, IsActive TEXT);
CREATE TABLE tbl_Lesson (lesson_id INTEGER PRIMARY KEY, topic_id INTEGER, lesson_description_english TEXT, title_order INTEGER,
 lesson_description_unicode TEXT, lesson_description_zawgyi TEXT, sub_lesson_count INTEGER, UpdateDateTime TEXT, IsActive TEXT,
 UserUpdateDateTime TEXT, IsFavourite TEXT);
CREATE TABLE tbl_Vocabulary (voca_id INTEGER PRIMARY KEY, lesson_id INTEGER, word_english TEXT, word_unicode TEXT, word_zawgyi TEXT,
 phonetic TEXT, type TEXT, sub_voca_count INTEGER, UpdateDateTime TEXT, UserUpdateDateTime TEXT, IsActive TEXT, IsFavourite TEXT);
CREATE TABLE tbl_VocabularyExample (voca_example_id INTEGER PRIMARY KEY, voca_id INTEGER, example_eng TEXT, example_unicode TEXT,
 example_zawgyi TEXT, UpdateDateTime TEXT, IsActive TEXT);
INSERT INTO tblCategory VALUES (1, 'Literature', 'စာေပ', '20240301090000', X'89504E470D0A1A0A0000000D494844520000003000000030080300000060DC09B500000003504C54451565C03E790113000000194944415448C7EDC18100000000C3A0F953DFE004550100F00C09300001D2AD13DA0000000049454E44AE426082', X'89504E470D0A1A0A0000000D4948445200000060000000180803000000323708A600000003504C544590CAF9AF1DF056000000184944415448C7EDC1010D000000C2A0F74FEDEC011400003709180001038A65370000000049454E44AE426082', 1, 20);
INSERT INTO tblCategory VALUES (2, 'Poetry', 'ကဗ်ာ', '20240301090100', X'89504E470D0A1A0A0000000D494844520000003000000030080300000060DC09B500000003504C54452E7D32C7EF000B000000194944415448C7EDC18100000000C3A0F953DFE004550100F00C09300001D2AD13DA0000000049454E44AE426082', X'89504E470D0A1A0A0000000D4948445200000060000000180803000000323708A600000003504C5445A5D6A7E719F683000000184944415448C7EDC1010D000000C2A0F74FEDEC011400003709180001038A65370000000049454E44AE426082', 2, 15);
INSERT INTO tblCategory VALUES (3, 'History', 'သမိုင္း', '20240301090200', X'89504E470D0A1A0A0000000D494844520000003000000030080300000060DC09B500000003504C5445EF6C00CC8C8EEC000000194944415448C7EDC18100000000C3A0F953DFE004550100F00C09300001D2AD13DA0000000049454E44AE426082', X'89504E470D0A1A0A0000000D4948445200000060000000180803000000323708A600000003504C5445FFCC8093151255000000184944415448C7EDC1010D000000C2A0F74FEDEC011400003709180001038A65370000000049454E44AE426082', 3, 15);
INSERT INTO tblCategory_Story VALUES (1, 'Fables', '1', '20240301100000', 'N', 2);
INSERT INTO tblCategory_Story VALUES (2, 'Short Stories', '2', '20240301100100', 'N', 2);
INSERT INTO tbl_Story VALUES (1, 1, 'The Fox and the Grapes', 'CQPw6P8yvboFGUheSOb6XUsZNlR/xeHG1WYjyjLXh6wKys3m+YvRchnZWcqtrBd8jsFWccECeR6Hm07xobmixU3VcUi3rfoF0PsbV9eYWQ7R/q9WxlyDleZu6bV9PGw5OxED6wnS34R8uDVsxIcoqXhvXM/Mprm/zwVpxe3AcdUzpXUby8NgSLhyeykU3jEEtMaoZMrvrZocaEcnihnMMNzeXE754lS6M8tDjMXLPtcHot8gIei/XtGSi11UpIlz', '20240301110000', '', 'N', 'N');
INSERT INTO tbl_Story VALUES (2, 1, 'The Lion and the Mouse', 'osbzBP1xdwUnKtGEsN8hrsmBc6V6wqjwtyRGbpwbspTDe3smTTXobfh5cj/m7BybcC7U7RsovPuH6iru5mdxKfEaGP+oo0Od+c6D334Io7cnZPyTYubF8ZTYR7RtSI12/f1hFRnZkMT5VimBhKyIEr3s5TQUMGQTbb0FaeRLJvOh9jEgUmzjFd3y0gJXu2CP9zSiqhDeoiiOz8XHyLV2vQ==', '20240301110100', '', 'N', 'N');
INSERT INTO tbl_Story VALUES (3, 2, 'A Rainy Day', 'PcES1B70jp02BHe55nEM9V1ZCcVOQh/xLegetWgpnRupldL8saBtDpAQFNCm3uS6RHg9KiaxRo2pVjQA0csJDQQvi9wjotP+GJ+lRTTIO1Z/LSaYMfkESVJUwV216IjNQjVih+OQsdgyKVHdN3a0Mm7+E3/BUZwrFgtPle74k9MCg/SimRQa+MDDxdtuYUeu', '20240301110200', '', 'N', 'N');
INSERT INTO tbl_Story VALUES (4, 2, 'The Old Bicycle', 'Uadnz+gX66dqmd4FtthVJDoeDFECuwMcwunp3iLMpujdCNK7mWS8UYvXR2GWIfrB3sEgnSvpOalYkzj0AVFPA4zIC4oeaNNrqYLeS4YPZNeULqbpuqi0m7Qc/GPJ4cMQaxT+wYsyP4G+pgSGZeCKsM83sPFWTo6vG89O3S6fPyCIFxzhLTfMDA+9rSZ9gs/u', '20240301110300', '', 'N', 'N');
INSERT INTO tbl_Topic VALUES (1, 'NrPlfVZCSo4RQHOzV138nw==', 1, 'W0UhPV+QsWO+M0wus8lgYw==', 'vvh5yNqI8NiaOFpgmVXB1w==', 2, '20240301120000', 'Y');
INSERT INTO tbl_Topic VALUES (2, 'erhtxZwXvJSmCCgoz2SzJA==', 2, 'SGcr+hsLTDoTdjFKWiiDjh5ikSFHtCmdaxPCx9hmYs8=', 'SGcr+hsLTDoTdjFKWiiDjh5ikSFHtCmdaxPCx9hmYs8=', 2, '20240301120100', 'Y');
INSERT INTO tbl_Lesson VALUES (1, 1, 'WbXEccCNgFrBDPcpXUz98g==', 1, 'fB1UUGkZ8dMVD44UwOeTFUDlhxi1tf/LdC3QKohy2v8=', 'fB1UUGkZ8dMVD44UwOeTFUDlhxi1tf/LdC3QKohy2v8=', 3, '20240301130000', 'Y', '', 'N');
INSERT INTO tbl_Lesson VALUES (2, 1, 'wcKqnKIJhYx8kiTBmPKe/g==', 2, 'Qbo6Bx2GN1ezMtMI2TB8wg==', 'HMj3aiJ7LVUXdGI2aQlxzg==', 3, '20240301130100', 'Y', '', 'N');
INSERT INTO tbl_Lesson VALUES (3, 2, 'wSMRkha6xz5zEdTB4dJAog==', 1, 'bBxjMCOcUYvYR3hQFAvuh/utFiqE07iI8JUec99V5LE=', 'GfOfjG/M5ff6jCJY6onjmY14va5KNsGsE90jFxIUJB0=', 3, '20240301130200', 'Y', '', 'N');
INSERT INTO tbl_Lesson VALUES (4, 2, 'B8kGxqadPCF6bBspZLyq5w==', 2, 'NXKqsAbpDzIyLQYz87j4IASzr1fa7lXJG2CBWaZDfZk=', '4giFVgrGKk9rYoLKBHbf1XjzPbwELGKdwkLXQAhUMhQ=', 3, '20240301130300', 'Y', '', 'N');
INSERT INTO tbl_Vocabulary VALUES (1, 1, 'father', 'REXGW2C1N/Ei1n6VGZG2sA==', 'lJjiMivk7qxoQjVtFVeCMA==', 'mvSWvYGCeJS6YG+haKA+nQ==', 'noun', 1, '20240301140100', '', 'Y', 'N');
INSERT INTO tbl_Vocabulary VALUES (2, 1, 'mother', 'rHJN6/WLB6XtAnzoGXanJg==', 'hrWjWxMB8qXqu3BLMCDm9w==', 'ANDpre3ASsy1IWuUv4yw7g==', 'noun', 1, '20240301140200', '', 'Y', 'N');
INSERT INTO tbl_Vocabulary VALUES (3, 1, 'son', 'XlZ1mojtmN0WSrE/5DAh6Q==', 'XlZ1mojtmN0WSrE/5DAh6Q==', '6LnLOGyAuI8VsBZz41JcqQ==', 'noun', 2, '20240301140300', '', 'Y', 'N');
INSERT INTO tbl_Vocabulary VALUES (4, 2, 'kitchen', '9OtqBm4sBAvAj0eazK4J7VXJqpNXlTvF+gWBKpCQPL0phUH2l4SS7qmR5abJs0Gl', '9OtqBm4sBAvAj0eazK4J7YeESb2XqKS1vjo9aNIR3sTulFUkO0Kjl33UvoTHys2m', 'HYO+blAb0VomH6GzHEdm6g==', 'noun', 1, '20240301140400', '', 'Y', 'N');
INSERT INTO tbl_Vocabulary VALUES (5, 2, 'bedroom', 'X/hcOYJESkzaN6EEmDUE+jPtpz7nZuShjwfigc64MhM=', 'JM/WlXoSk7R63NYB38FdSvYdZftj/nbwAIjcRt0FkPM=', 'R6/GdwPDBO9s8ll9tbBpqQ==', 'noun', 1, '20240301140500', '', 'Y', 'N');
INSERT INTO tbl_Vocabulary VALUES (6, 2, 'door', 'a1QEseBsbF8mGFeRl66+3A==', 'a1QEseBsbF8mGFeRl66+3A==', '/PFyhih1kamiPhH0i4Tl0A==', 'noun', 1, '20240301140600', '', 'Y', 'N');
INSERT INTO tbl_Vocabulary VALUES (7, 3, 'apple', '4XTtQp/yZ3fonBqdQg0gDXsNvsw/M+H26+qTisrPj/0=', 'VHHxGd79U5xGqOvfnvJ/e58Z2s0NClka54Y/aU/nULo=', 'EhJStAyNDQWZ9w+mLUlWcQ==', 'noun', 1, '20240301140700', '', 'Y', 'N');
INSERT INTO tbl_Vocabulary VALUES (8, 3, 'mango', 'ZRBxgf0hx7TgQ8AzrPm4UphGXHC4u2yl9A+OoSMVX6Y=', 'b6zDy7enmOi4MIpZhbIhyKzyLeG1a0XiqM1DgDoQN1Y=', 'keFy4RlY2o/SjrfG3VXXOw==', 'noun', 1, '20240301140800', '', 'Y', 'N');
INSERT INTO tbl_Vocabulary VALUES (9, 3, 'coconut', 'HV3dSvazQnhPBwSfrejQXtx3qbWNoXG0DKNIZwvcoa4=', 'cJjjPCp/RrBfFOWWv7rEQ7ni0gXNWgX7cIOeky6CwSE=', 'dC69tYQysNmVb/h3yg6D/A==', 'noun', 1, '20240301140900', '', 'Y', 'N');
INSERT INTO tbl_Vocabulary VALUES (10, 4, 'water', 'fEEkKl+3Q56J9gl15EK3PQ==', 'NWNJu2cfBwDeHLljinRVmQ==', 'Z6bexDaD1WQUMTHKi7LPFQ==', 'noun', 1, '20240301141000', '', 'Y', 'N');
INSERT INTO tbl_Vocabulary VALUES (11, 4, 'tea', 'jsfDSzIU9JloN8DlVFaN2gDKN/75Mj5xCdH8hkRw2Ow=', 'Z7w5xqwTtN6qBasM4zuvHOEWFWG6bqdwd5glmH4C7Xg=', 'KhiOSmjxrUDcejyBGHlD7w==', 'noun', 1, '20240301141100', '', 'Y', 'N');
INSERT INTO tbl_Vocabulary VALUES (12, 4, 'milk', '6NIiHKNHRl06dEs6XSUTbg==', '6NIiHKNHRl06dEs6XSUTbg==', 'JnMo53mKp52zF5Xp5VWf7w==', 'noun', 1, '20240301141200', '', 'Y', 'N');
INSERT INTO tbl_VocabularyExample VALUES (1, 1, '5mKqTgkQD03Jxqmk9t3VNnUvYhKhjpXKozz68Xbf/vmTUSlrZd7kA0h8RpuqHnyA', '2qxmcT1d3S4ii9wSEgn3D1OVqM267Z9y6LtBQh4uv8c=', '2qxmcT1d3S4ii9wSEgn3D/khPFkxR4bcg3adat8MNfw=', '20240301150100', 'Y');
INSERT INTO tbl_VocabularyExample VALUES (2, 2, '1G8sjevPcMBRqKd7SILer5YFMDq2ZLIAq0/XOCGlVohOMKmvbCyHl+TXgLjVyJPQ', 'ygRZBSI5mce6bBsOOajMI3Dv9QGrGMnXkS6nQFoKSGj46CVTsQUnqBh1qAYd0q45', 'ygRZBSI5mce6bBsOOajMI1nMdEA2VOn5EqYuDZdGOVwG9SUVEb1LV/CbcIMcjF3F', '20240301150200', 'Y');
INSERT INTO tbl_VocabularyExample VALUES (3, 3, 'AwKgsRbHtubfoUGd8ohrDTXgOflTux/DsNISEiI6ekqGWl6Gxyf3uFPvckuzS0gP', '8t/LPnBcfWpEHeDx1zwMV1POmyqLAg+ko6w6oE51l5o=', '8t/LPnBcfWpEHeDx1zwMV1POmyqLAg+ko6w6oE51l5o=', '20240301150300', 'Y');
INSERT INTO tbl_VocabularyExample VALUES (4, 3, 'RhOyJVxzZX0a8CndNX/qf8GLQ/URHvprPfaKntUtKu4=', '8t/LPnBcfWpEHeDx1zwMV1POmyqLAg+ko6w6oE51l5o=', '8t/LPnBcfWpEHeDx1zwMV1POmyqLAg+ko6w6oE51l5o=', '20240301150400', 'Y');
INSERT INTO tbl_VocabularyExample VALUES (5, 4, 'GRx9SxcoiESMDQowBK3V1XlXIfZo29UClADkkhakFyaGHXdKoVcKWYUZKz5ON8eh', 'NxKY5Yw/FlOTExgKMp/OU/vMTtOmneUa+3yx/HfZ1ZCPU6Y/MQ+vam1IkarIZjz3keZUdoXq/TnlkEsy6cfr7A==', 'NxKY5Yw/FlOTExgKMp/OU05v9uWmm8Pm242YprCvO6kQBCo7HSJZTTaCqKbBe86fWZ/z3Bc4MKdc2ZlvNR6bYA==', '20240301150500', 'Y');
INSERT INTO tbl_VocabularyExample VALUES (6, 5, '/i4Do6g6xbrOGNZlYWelsXl6V0dESMq3w6NA8Pm9WJY=', 'a5i499njfyIuJDdBbMObZ6Ub3n6u4Qqj1xkiFUmcMKTXtRiulPRwkKPeXpe4AogB', 'a5i499njfyIuJDdBbMObZ3bLSO7AgQPefRMa2Ojloo2em7aVi+J5yt66NPG6V0ux', '20240301150600', 'Y');
INSERT INTO tbl_VocabularyExample VALUES (7, 6, '3Q3smmWT0kVoTB/v4EjI4MxDy26Vpx68cVjbzm4uxWE=', 'gBWo8/QYk3LHastmA9kOUNI5qUs6fCMbSbaL2FrtmY+Ikl/MziQQYfdWDTkH6+Ul', 'gBWo8/QYk3LHastmA9kOUNI5qUs6fCMbSbaL2FrtmY+Ikl/MziQQYfdWDTkH6+Ul', '20240301150700', 'Y');
INSERT INTO tbl_VocabularyExample VALUES (8, 7, 'CmLLgKwhqet+9dS9J4RIFJXjWV/wkpxAFiqQ8YsVXkGLIMaPVkW6We9DtzduZV1w', 'OqY3yL5JvQyOhC6eadOKyyDlND/WUrWy7WRpBKO+llpcNEeTP5qAWD8PWvfU7vWa', 'OqY3yL5JvQyOhC6eadOKy3+cVCuz9+d2Dq2TBuxObj0lYmKLkaM8ZszlO5fahRCv', '20240301150800', 'Y');
INSERT INTO tbl_VocabularyExample VALUES (9, 8, '8/9sbqYjvQ8BnJ6NnoCEbLq4h5XcAsTRc1aM/BZJyRA=', 'CyIlLewPKhHGtJTATpliYum/h6SBF06va9+UHHokj/kzGX+07nAs5nALDl07iyKQ', 'CyIlLewPKhHGtJTATpliYuEwKmBTmsSRY1pB4pTTpCpOPlVeEsWUZiERLFzceu2m', '20240301150900', 'Y');
INSERT INTO tbl_VocabularyExample VALUES (10, 9, '2oiBqN4go944jnIIrJ2rKOucP4oskjxWFJ0TJ++O/UM=', 'SzrrBNcwDbUI0Cxv946p003+ptkwY6q9m/4fqlcca4mZSspTXoDnolo/yI5T4zRS', 'SzrrBNcwDbUI0Cxv946p0wCmiljch/nK6HJqtnap6mEURDmK0fYKO7ujL1j0mSPV', '20240301151000', 'Y');
INSERT INTO tbl_VocabularyExample VALUES (11, 10, '4JurjAWPuiDU1yhnvo+mLk0C1CzRIUkvgKA0nl09c/s=', 'jTcrocxQNb8phmKAGclyWCiUiUSU+QoQGwX0EmR0OcY=', '0s3dbmXFQAgUFlfkQjG25KbsELszH7+gS2jGVVe32o4=', '20240301151100', 'Y');
INSERT INTO tbl_VocabularyExample VALUES (12, 11, '0GAi3igjrS+RU/gikfRZJBLHvnbgV1oe7JHO5A1T/xA=', '44N6COy+WkvTlLcrcpGCaz8Z6XtDGYQv8pSE2xS421rMDI1Sp2SD97hNASXI90TE', '44N6COy+WkvTlLcrcpGCa3c//UiAQgy5GkIbqL4NaNFWiVwuWC/WWDrg220zOaQg', '20240301151200', 'Y');
INSERT INTO tbl_VocabularyExample VALUES (13, 12, 'HSt5nVUZ7L6M1M6qR1B7GKbBhZwfpl5wM9uCvIsnBBw=', 'T4lyxwjcLz2ewicOgA7N17bCkszxeYGLRfrjmRU3x/4=', 'T4lyxwjcLz2ewicOgA7N17bCkszxeYGLRfrjmRU3x/4=', '20240301151300', 'Y');
INSERT INTO tblSetting VALUES ('1', 'pub-0000000000000000', 'ca-app-pub-0000000000000000~0000000000', 'dummy-admob-banner', 'dummy-admob-interstitial', 'None', 'None', 'http://localhost:8765/', '20240301090000', 'http://localhost:8765/images/');
COMMIT;
