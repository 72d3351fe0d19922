create table Words(单词 varchar(50), 解释 varchar(200));
insert into Words values('apple', '苹果'), ('book', '书');
